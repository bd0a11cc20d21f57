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
 * 描述：首页车型列表（两列网格）
 */

public class CarModelListAdapter extends RecyclerView.Adapter<CarModelListAdapter.ViewHolder> {
    private Context mCtx;
    private LayoutInflater mInflater;
    private List<CarModelListBean.CarModelBean> mCarModelList;

    public CarModelListAdapter(Context ctx, List<CarModelListBean.CarModelBean> carModelList) {
        this.mCtx = ctx;
        this.mCarModelList = carModelList;
        this.mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_car_model, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CarModelListBean.CarModelBean carModelBean = mCarModelList.get(position);
        //车型图片
        Glide.with(mCtx).load(carModelBean.getImg_url()).placeholder(R.drawable.image_car_default).error(R.drawable.image_car_default).into(holder.ivCarModelPhoto);
        //车型名称
        holder.tvCarModelName.setText(carModelBean.getModel_name());
        //首付
        holder.tvFirstValue.setText(carModelBean.getFirst_value());
        //月供
        holder.tvAmount.setText(carModelBean.getAmount());

        //设置车型详情跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                WebViewActivity.openLink(mCtx, "file:///android_asset/iCarForMobileH5/page/car-detail.html?id=" + carModelBean.getId() +
                        "&cityName=" + CityUtil.getLocationCityParam(mCtx), mCtx.getString(R.string.carModelDetail), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCarModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCarModelPhoto)//车型图片
                ImageView ivCarModelPhoto;
        @BindView(R.id.tvCarModelName)//车型名称
                TextView  tvCarModelName;
        @BindView(R.id.tvFirstValue)//首付
                TextView  tvFirstValue;
        @BindView(R.id.tvAmount)//月供
                TextView  tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
