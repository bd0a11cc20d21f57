/*
 * Shows promoted car models in a RecyclerView, each row with a photo, name, down payment, monthly
 * amount and an optional promotion badge. onCreateViewHolder inflates a row whose ViewHolder
 * fields ButterKnife fills. onBindViewHolder then fills that row from the bean at its position,
 * choosing a plain layout or a discount or price-cut layout. Tapping a row opens the car detail
 * page in WebViewActivity with the model id and location city. The list is kept by reference, so
 * its current size and contents drive getItemCount and binding.
 */
package com.solnolia.app.icar.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obsato.android.common.utils.StringFormatter;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.PromotionCarModelListBean;
import com.solnolia.app.icar.util.CityUtil;
import com.solnolia.app.lib.base.WebViewActivity;

import java.util.List;

/**
 * 描述：车型列表
 */

public class PromotionCarModelListAdapter extends RecyclerView.Adapter<PromotionCarModelListAdapter.ViewHolder> {
    private Context mCtx;
    private LayoutInflater    mInflater;
    private List<PromotionCarModelListBean.PromotionCarModelBean> mCarModelList;
    /**
     * Backgrounds for promoted rows, picked in turn by position modulo three.
     */
    private static final int[] CAR_BG_IMG = {
            R.drawable.bg_car1,
            R.drawable.bg_car2,
            R.drawable.bg_car3
    };

    public PromotionCarModelListAdapter(Context ctx, List<PromotionCarModelListBean.PromotionCarModelBean> carModelList) {
        this.mCtx = ctx;
        this.mCarModelList = carModelList;
        this.mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_promotion_car_model, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PromotionCarModelListBean.PromotionCarModelBean carModelBean = mCarModelList.get(position);
        //车型图片
        Glide.with(mCtx).load(carModelBean.getImg_url()).placeholder(R.drawable.image_car_default).error(R.drawable.image_car_default).into(holder.ivCarModelPhoto);
        //车型名称
        holder.tvCarModelName.setText(carModelBean.getModel_name());
        //月供
        holder.tvAmount.setText(carModelBean.getAmount());
        // Holders are reused, so each branch sets the visibility of every promotion view
        // explicitly; otherwise a plain row could keep a badge from an earlier promoted row.
        if (TextUtils.isEmpty(carModelBean.getDisplay_promot_faceValue()) && TextUtils.isEmpty(carModelBean.getDisplay_promot_discount())) {//无优惠时的显示
            holder.tvFirstValue.setText(carModelBean.getFirst_value());
            holder.tvDiscount.setVisibility(View.GONE);
            holder.ivProCarBg.setVisibility(View.INVISIBLE);
            holder.ivProImg.setVisibility(View.INVISIBLE);
            //没有优惠不需要显示原价信息
            holder.tvOldFirstValue.setVisibility(View.GONE);
        } else {//有优惠信息时的显示
            // With a promotion, the promotional down payment goes in the main field, and the
            // original one is shown beside it struck through.
            holder.tvFirstValue.setText(carModelBean.getDisplay_first_value());
            //原首付款
            holder.tvOldFirstValue.setVisibility(View.VISIBLE);
            holder.tvOldFirstValue.setText(carModelBean.getFirst_value());
            // setFlags replaces all of the paint's flags, so anti-aliasing is set again together
            // with the strike-through.
            holder.tvOldFirstValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间划线

            // When both a discount and a price cut are present, only the discount is shown.
            if (!TextUtils.isEmpty(carModelBean.getDisplay_promot_discount())) { //以折扣优先显示
                holder.tvDiscount.setVisibility(View.VISIBLE);
                //折扣
                try {
                    float discountF = Float.parseFloat(carModelBean.getDisplay_promot_discount());
                    // Keeps the fraction: "0.85" is shown as 首付8.5折 and "0.9" as 首付9折.
                    String discount = StringFormatter.rateFormatter_short.format(discountF * 10);
                    holder.tvDiscount.setText("首付" + discount + "折");
                } catch (NumberFormatException e) {
                    holder.tvDiscount.setVisibility(View.GONE);
                }
                holder.ivProCarBg.setVisibility(View.VISIBLE);
                // Position 4 gives index 1, which is bg_car2, so consecutive promoted rows cycle
                // through the three backgrounds.
                holder.ivProCarBg.setBackgroundResource(CAR_BG_IMG[position % 3]);
                holder.ivProImg.setVisibility(View.VISIBLE);

            } else if (!TextUtils.isEmpty(carModelBean.getDisplay_promot_faceValue())) {
                holder.tvDiscount.setVisibility(View.VISIBLE);
                // The outer check guarantees that one of the two values is non-empty, so this
                // branch always runs when the discount is empty; a value of 3000 reads 直降3000元.
                holder.tvDiscount.setText("直降" + carModelBean.getDisplay_promot_faceValue() + "元");

                holder.ivProCarBg.setVisibility(View.VISIBLE);
                holder.ivProCarBg.setBackgroundResource(CAR_BG_IMG[position % 3]);
                holder.ivProImg.setVisibility(View.VISIBLE);
            }
        }

        //设置车型详情跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The bean is captured on each bind, so a recycled holder's listener is replaced
                // with one for its current model. The id and city parameter form the query string
                // of the bundled detail page.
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
                ImageView     ivCarModelPhoto;
        @BindView(R.id.tvCarModelName)//车型名称
                TextView      tvCarModelName;
        @BindView(R.id.tvFirstValue)//最新首付
                TextView      tvFirstValue;
        @BindView(R.id.tvAmount)//月供
                TextView      tvAmount;
        @BindView(R.id.tvOldFirstValue)//原首付
                TextView      tvOldFirstValue;
        @BindView(R.id.tvDiscount)//优惠信息
                TextView      tvDiscount;
        @BindView(R.id.ivProCarBg)//优惠车背景图
                ImageView     ivProCarBg;
        @BindView(R.id.ivProImg)//优惠的车标图片
                ImageView     ivProImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
