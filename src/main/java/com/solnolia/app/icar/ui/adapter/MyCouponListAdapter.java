/*
 * Shows coupons in a RecyclerView, one item_my_coupon row per bean, and styles each row by coupon
 * type and status. Usable coupons get blue styling and a use button that opens the car model
 * filter screen. When a coupon is transferable, they also get a transfer button that asks for a
 * mobile number in a dialog. A valid number becomes a CouponTransRequestBean, which is handed to
 * the registered OnItemClickListener to carry out the transfer.
 */
package com.solnolia.app.icar.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsato.android.common.utils.StringFormatter;
import com.obsato.android.common.utils.ToastUtil;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.model.bean.CouponListBean;
import com.solnolia.app.icar.model.bean.CouponTransRequestBean;
import com.solnolia.app.icar.ui.activity.CarModelListFilterActivity;
import com.solnolia.app.icar.util.CouponUtil;
import com.solnolia.app.icar.util.ICarCheckUitl;
import com.solnolia.app.lib.widget.InputMobileNoDialog;

import java.util.List;

public class MyCouponListAdapter extends RecyclerView.Adapter<MyCouponListAdapter.ViewHolder> {
    private Context mCtx;
    private LayoutInflater mInflater;
    /**
     * Optional. When null, a validated transfer request is dropped and the dialog still closes.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * This is the caller's list itself, read on each bind and count, so changes to it show on the
     * next bind.
     */
    private List<CouponListBean.CouponInfosBean> mDatas;

    public MyCouponListAdapter(Context context, List<CouponListBean.CouponInfosBean> beans) {
        mCtx = context;
        mDatas = beans;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_my_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CouponListBean.CouponInfosBean bean = mDatas.get(position);
        int status = bean.getStatus();
        String scopeName;

        // An empty or null scope name shows as "--".
        if (TextUtils.isEmpty(bean.getScopeName())) {
            scopeName = "--";
        } else {
            scopeName = bean.getScopeName();
        }

        // type 3 is a discount coupon, shown as a fraction instead of a face value
        if (bean.getTypeId() == 3) {
            holder.tvRmbSymbol.setText(scopeName);
            // A discount of 0.85 gives 8.5 and shows "8.5折"; 0.8 shows "8折".
            holder.tvFaceValue.setText(StringFormatter.rateFormatter_short.format(bean.getDiscount() * 10.0) + "折");
        } else {
            // Non-discount coupons append 抵 to the scope label and show the face value as plain
            // text.
            holder.tvRmbSymbol.setText(scopeName + "抵");
            holder.tvFaceValue.setText("" + bean.getFaceValue());
        }

        // The threshold line shows only when a display amount exists; otherwise GONE removes it
        // from the layout.
        if (!TextUtils.isEmpty(bean.getDisplay_enoughMoney())) {
            holder.tvEnoughMoney.setVisibility(View.VISIBLE);
            holder.tvEnoughMoney.setText(mCtx.getString(R.string.couponEnoughMoney, CouponUtil.getEnoughName(mCtx, bean.getEnoughType()), bean.getDisplay_enoughMoney()));
        } else {
            holder.tvEnoughMoney.setVisibility(View.GONE);
        }

        holder.tvCouponName.setText(bean.getName());
        // Keeps the first 10 characters of the start and end dates and joins them with 至. Each
        // date string needs at least 10 characters or substring throws.
        holder.tvCouponValidDate.setText(bean.getValidBgDate().substring(0,10) + "至" + bean.getValidEndDate().substring(0,10));

        // status 1 and 3 are usable coupons; 0 is invalid, others are used
        if (status != 1 && status != 3) {
            // Both branches set both backgrounds and all three status views, since a recycled
            // holder may still show a previous coupon's state.
            holder.ivCouponBg1.setBackgroundResource(R.drawable.bg_coupon_gray);
            holder.ivCouponBg2.setBackgroundResource(R.drawable.shape_rect_nofill_gray);
            holder.layoutCouponInvaid.setVisibility(View.GONE);
            // An unusable coupon shows exactly one of the invalid image and the used label.
            if (status == 0) {
                holder.tvCouponUsed.setVisibility(View.GONE);
                holder.ivCouponInVaild.setVisibility(View.VISIBLE);
            } else {
                holder.tvCouponUsed.setVisibility(View.VISIBLE);
                holder.ivCouponInVaild.setVisibility(View.GONE);
            }
        } else {
            holder.ivCouponBg1.setBackgroundResource(R.drawable.bg_coupon_blue);
            holder.ivCouponBg2.setBackgroundResource(R.drawable.shape_rect_nofill_blue);
            holder.layoutCouponInvaid.setVisibility(View.VISIBLE);
            holder.tvCouponUsed.setVisibility(View.GONE);
            holder.ivCouponInVaild.setVisibility(View.GONE);

            // Listeners are created on each bind and capture this row's bean, so after rebinding a
            // usable coupon the button acts on that coupon.
            holder.tvCouponUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The threshold is passed in its string form, together with the coupon number.
                    CarModelListFilterActivity.open(mCtx, bean.getEnoughMoney() + "", bean.getCouponNum());
                }
            });

            // Only a transfer flag of 1 shows the transfer button and attaches its handler.
            if (bean.getTransfer() == 1) {
                holder.tvCouponTransfer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new dialog is built on each tap, so no input carries over between
                        // taps.
                        final InputMobileNoDialog dialog = new InputMobileNoDialog(mCtx);
                        dialog.setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Any other button skips validation and just closes the dialog.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    String mobile = dialog.getMobile();
                                    if (TextUtils.isEmpty(mobile)) {
                                        ToastUtil.showSystemToast(mCtx, "手机号不能为空!");
                                        // Returning before dismiss keeps the dialog open so the
                                        // user can correct the number.
                                        return;
                                    } else if (!ICarCheckUitl.isMobile(mobile)) {
                                        ToastUtil.showSystemToast(mCtx, "手机号输入有误!");
                                        return;
                                    } else {
                                        // The value from ServiceContext.getAid() is turned into a
                                        // string before it goes into the request.
                                        CouponTransRequestBean reqBean = new CouponTransRequestBean(bean.getCouponNum(), "" + ServiceContext.getAid(), mobile, bean.getPwd());
                                        if (onItemClickListener != null) {
                                            onItemClickListener.onItemClick(reqBean);
                                        }
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
                holder.tvCouponTransfer.setVisibility(View.VISIBLE);
            } else {
                holder.tvCouponTransfer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null; the adapter never replaces it after construction.
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutCouponInvaid)
        View layoutCouponInvaid;
        @BindView(R.id.ivCouponBg1)
        ImageView ivCouponBg1;
        @BindView(R.id.ivCouponBg2)
        ImageView ivCouponBg2;
        @BindView(R.id.tvFaceValue)
        TextView tvFaceValue;
        @BindView(R.id.tvEnoughMoney)
        TextView tvEnoughMoney;
        @BindView(R.id.tvCouponName)
        TextView tvCouponName;
        @BindView(R.id.tvCouponValidDate)
        TextView tvCouponValidDate;
        @BindView(R.id.tvCouponUse)
        TextView tvCouponUse;
        @BindView(R.id.tvCouponTransfer)
        TextView tvCouponTransfer;
        @BindView(R.id.tvCouponUsed)
        TextView tvCouponUsed;
        @BindView(R.id.tvRmbSymbol)
        TextView tvRmbSymbol;
        @BindView(R.id.ivCouponInVaild)
        ImageView ivCouponInVaild;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. The returned Unbinder is not kept, so the
            // fields stay set for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives a built transfer request once the mobile number passes both checks.
     */
    public interface OnItemClickListener {
        void onItemClick(CouponTransRequestBean request);
    }
}
