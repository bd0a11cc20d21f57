/*
 * Lists the car models found by a search in a RecyclerView, showing the photo, name, down payment
 * and monthly amount of each. onCreateViewHolder inflates the search row layout, whose ViewHolder
 * fields ButterKnife fills. onBindViewHolder copies the bean at that position into those fields
 * and sets a tap handler that opens the car detail page. The list is held by reference, and its
 * size drives getItemCount.
 */
package com.solnolia.app.icar.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.icar.util.CityUtil;
import com.solnolia.app.lib.base.WebViewActivity;

import java.util.List;

/**
 * 描述：搜索车型结果列表
 */

public class SeachCarModelListAdapter extends RecyclerView.Adapter<SeachCarModelListAdapter.ViewHolder> {
    private Context mCtx;
    private LayoutInflater           mInflater;
    private List<CarModelListBean.CarModelBean> mCarModelList;

    public SeachCarModelListAdapter(Context ctx, List<CarModelListBean.CarModelBean> carModelList) {
        this.mCtx = ctx;
        this.mCarModelList = carModelList;
        this.mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_seach_car_model, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows have no promotion branch, so every bind sets the same four views and needs no
        // visibility resets.
        final CarModelListBean.CarModelBean carModelBean = mCarModelList.get(position);
        //车型图片
        Glide.with(mCtx).load(carModelBean.getImg_url()).placeholder(R.drawable.banner_default_image).error(R.drawable.banner_default_image).into(holder.ivCarModelPhoto);
        //车型名称
        holder.tvCarModelName.setText(carModelBean.getModel_name());
        //最新首付
        holder.tvFirstValue.setText(carModelBean.getFirst_value());
        //月供
        holder.tvAmount.setText(carModelBean.getAmount());

        // Each bind installs a new listener that captures this row's bean, so a recycled holder
        // opens the detail page for the model it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The model id and the location city parameter form the query string of the
                // bundled detail page, whose title is the carModelDetail string.
                WebViewActivity.openLink(mCtx, "file:///android_asset/iCarForMobileH5/page/car-detail.html?id=" + carModelBean.getId() +
                        "&cityName=" + CityUtil.getLocationCityParam(mCtx), mCtx.getString(R.string.carModelDetail), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCarModelList.size();
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCarModelPhoto)//车型图片
                ImageView ivCarModelPhoto;
        @BindView(R.id.tvCarModelName)//车型名称
                TextView  tvCarModelName;
        @BindView(R.id.tvFirstValue)//最新首付
                TextView  tvFirstValue;
        @BindView(R.id.tvAmount)//月供
                TextView  tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which throws if the row layout lacks any of the four
            // ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
