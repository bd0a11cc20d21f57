/*
 * Reuses SeachCarModelListAdapter for everything except row creation, which here inflates
 * item_car_model.
 */
package com.solnolia.app.icar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.CarModelListBean;

import java.util.List;

/**
 * 描述：首页车型列表（两列网格）；绑定和点击与搜索结果列表相同，只是格子布局不同
 */

public class CarModelListAdapter extends SeachCarModelListAdapter {

    public CarModelListAdapter(Context ctx, List<CarModelListBean.CarModelBean> carModelList) {
        super(ctx, carModelList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item's layout params resolve while
        // leaving it to the RecyclerView to add the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_model, parent, false));
    }
}
