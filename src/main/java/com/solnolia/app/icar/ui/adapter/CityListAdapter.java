/*
 * Adapter for a ListView of cities. The constructor builds an index from each city's first pinyin
 * letter to the first position with that letter. getView shows each city's name and makes a tap
 * return that name to the hosting activity and close it. The index keeps only the first position
 * per letter, so it marks the start of a letter group only when the list is grouped by that
 * letter.
 */
package com.solnolia.app.icar.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.AreaBean;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：城市列表，点击城市把城市名回传给打开者（resultCode 10001，extra curCity）
 */
public class CityListAdapter extends BaseAdapter {

    private Activity mActivity;
    private LayoutInflater mInflater;
    private List<AreaBean> mCityList;
    /**
     * 拼音首字母（大写）→ 该字母第一个城市的位置
     */
    public HashMap<String, Integer> alphaIndexer;

    public CityListAdapter(Activity activity, List<AreaBean> cityList) {
        this.mActivity = activity;
        this.mCityList = cityList;
        this.mInflater = LayoutInflater.from(activity);
        alphaIndexer = new HashMap<>();
        // Example: pinyin beijing, baoding, chengdu gives B→0 and C→2, and baoding's B is skipped
        // because B is already present. Each pinyin must be non-null and non-empty, or substring
        // throws.
        for (int i = 0; i < cityList.size(); i++) {
            String letter = cityList.get(i).getPinyin().substring(0, 1).toUpperCase();
            if (!alphaIndexer.containsKey(letter)) {
                alphaIndexer.put(letter, i);
            }
        }
    }

    @Override
    public int getCount() {
        return mCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated only when none is passed in for reuse. The text
        // and listener below are reset on every call, so a recycled row shows the current city.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_city_list, parent, false);
        }
        final AreaBean city = mCityList.get(position);
        ((TextView) convertView.findViewById(R.id.tvCityName)).setText(city.getAreaName());
        // The listener captures this position's city, so each bind replaces the old listener with
        // one for the current row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before the click is handled.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.putExtra("curCity", city.getAreaName());
                // setResult must come before finish(); the result set at that point is the one
                // delivered to the caller.
                mActivity.setResult(10001, intent);
                mActivity.finish();
            }
        });
        return convertView;
    }
}
