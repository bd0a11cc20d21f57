/*
 * City picker screen. It loads cities from the local database and falls back to the presenter when
 * the database has none, then shows them in a ListView with a letter sidebar for jumping.
 * showAllCity is the one path by which a city list reaches the screen, from either source, and it
 * rebuilds the adapter each time. Sliding over a letter selects the row the adapter has indexed
 * for that letter.
 */
package com.solnolia.app.icar.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.CityListContract;
import com.solnolia.app.icar.model.bean.AreaBean;
import com.solnolia.app.icar.model.db.AreaBeanDaoUtils;
import com.solnolia.app.icar.presenter.CityListPresenter;
import com.solnolia.app.icar.ui.adapter.CityListAdapter;
import com.solnolia.app.lib.base.BaseActivity;
import com.solnolia.app.lib.widget.LettersView;

import java.util.ArrayList;
import java.util.List;

public class CityListActivity extends BaseActivity<CityListPresenter> implements CityListContract.View {

    @BindView(R.id.tvDialog)
    TextView tvDialog;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.lvCity)
    ListView lvCity;
    @BindView(R.id.lettersView)
    LettersView mLettersView;

    /**
     * showAllCity replaces this list rather than filling it, and the new adapter is given the
     * replacement.
     */
    private List<AreaBean> allCityList;

    /**
     * Null until the first city list arrives, which the letter listener checks before using it.
     */
    public CityListAdapter cityListAdapter;

    private boolean isScroll = false;
    private Handler handler;
    private OverlayThread overlayThread;
    /**
     * Becomes true once initEventAndData has finished setting up data and listeners.
     */
    private boolean mReady = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_city_list;
    }


    @Override
    protected void initEventAndData() {
        setToolBar(toolBar, getString(R.string.selectCity));
        initData();
        initListener();
        mReady = true;
    }


    private void initData() {
        allCityList = new ArrayList<>();
        handler = new Handler();
        overlayThread = new OverlayThread();

        // 数据库查询
        AreaBeanDaoUtils daoUtils = new AreaBeanDaoUtils(this);
        List<AreaBean> cities = daoUtils.queryAllCities();
        // A null or empty result means no cities are stored locally yet. The presenter then
        // fetches them and delivers them through showAllCity.
        if (cities != null && cities.size() > 0) {
            showAllCity(cities);
        } else {
            mPresenter.getAllCity();
        }

    }

    private void setAdapter() {
        // A new adapter per list keeps alphaIndexer in step with the rows now shown.
        cityListAdapter = new CityListAdapter(this, allCityList);
        lvCity.setAdapter(cityListAdapter);
    }


    private void initListener() {
        mLettersView.setOnSlidingListener(new LettersView.OnSlidingListener() {
            @Override
            public void sliding(String str) {
                isScroll = false;
                // Letters that have no cities have no entry, so nothing is selected for them; nor
                // is anything before the city list has arrived.
                if (cityListAdapter != null && cityListAdapter.alphaIndexer.get(str) != null) {
                    // Unboxes the stored position. The null check above keeps this from throwing.
                    int position = cityListAdapter.alphaIndexer.get(str);
                    lvCity.setSelection(position);
                }
            }
        });

        lvCity.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    // The flag is set for touch scrolling and flinging, and cleared again when the
                    // letter bar is used.
                    isScroll = true;
                }
            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            // Touches a view, so it must run on the main thread. The Handler made in initData
            // posts to the thread that created it.
            tvDialog.setVisibility(View.INVISIBLE);
        }
    }


    public static void open(Activity context){
        Intent intent = new Intent(context, CityListActivity.class);
        // The caller receives the outcome in onActivityResult under request code 10000.
        context.startActivityForResult(intent, 10000);
    }

    @Override
    public void showAllCity(List<AreaBean> citys) {
        allCityList = citys;
        setAdapter();
    }
}
