/*
 * Shows orders in a RecyclerView, one item_order row per bean, with a rounded car photo, text
 * fields and up to two action buttons. For order type 1, OrderUtils supplies the button labels by
 * state, and the right button opens a contract-list page for states 4 and 6. Order type 0 shows a
 * single apply button that passes the order id to the registered OnItemClickListener. Tapping a
 * row of either type opens a bundled H5 detail page in WebViewActivity.
 */
package com.solnolia.app.icar.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.OrderListBean;
import com.solnolia.app.icar.util.OrderUtils;
import com.solnolia.app.lib.base.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder>{
    /**
     * The constructor replaces this empty list with the caller's list, which is then read directly
     * on each bind and count.
     */
    private List<OrderListBean.AppOrdersBean> mAllOrdersBean = new ArrayList<>();
    private Context mCtx;
    private LayoutInflater mInflater;
    /**
     * Needed for type 0 orders, whose apply button calls it on click.
     */
    private OnItemClickListener onItemClickListener;

    public OrderListAdapter(Context context, List<OrderListBean.AppOrdersBean> data) {
        mCtx = context;
        mAllOrdersBean = data;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderListBean.AppOrdersBean bean = mAllOrdersBean.get(position);

        // Loads the photo with corners rounded at radius 10 and no margin, showing the default
        // banner image while loading and on failure.
        Glide.with(mCtx).load(bean.getCarModelPhoto())
                .bitmapTransform(new RoundedCornersTransformation(mCtx, 10, 0))
                .placeholder(R.drawable.banner_default_image)
                .error(R.drawable.banner_default_image)
                .into(holder.ivCarModelPhoto);
        holder.tvOrderStatus.setText(bean.getStrState());
        holder.tvOrderDate.setText(bean.getDate());
        holder.tvCarModelName.setText(bean.getCarModelName());
        holder.tvFirstValue.setText(bean.getFirstValue());
        holder.tvAmount.setText(bean.getMonthPay());

        Log.e("hl",  "订单状态：" + bean.getStrState() + "--" + bean.getState());
        Log.e("hl",  "订单类型：" + bean.getOrderType());

        if (bean.getOrderType() == 1) {
            //租车订单

            Log.i("hl",  "租车订单...");

            // An empty label from OrderUtils means that button is hidden for the current state.
            String btnLeftStr = OrderUtils.getOrderListLeftBtnName(bean.getState());
            String btnRightStr = OrderUtils.getOrderListRightBtnName(bean.getState());

            Log.e("hl", bean.getState() + ", btnLeftStr = " + btnLeftStr +", btnRightStr = " + btnRightStr);

            if (!TextUtils.isEmpty(btnLeftStr)) {
                holder.btnLeft.setVisibility(View.VISIBLE);
                holder.btnLeft.setText(btnLeftStr);
                holder.btnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                holder.btnLeft.setVisibility(View.GONE);
            }

            // The right button's handler acts only for states 4 and 6. The two differ in the flag
            // value and the signing path passed to the page; other states leave the handler inert.
            if (!TextUtils.isEmpty(btnRightStr)) {
                holder.btnRight.setVisibility(View.VISIBLE);
                holder.btnRight.setText(btnRightStr);
                holder.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // open the contract list for signing
                        switch (bean.getState()) {
                            case 4:
                                // For order id 42 this loads
                                // contractsList.html?orderId=42&flag=1&path=api/icar/order/sign
                                // from the app's assets, titled with the contractList string.
                                WebViewActivity.openLink(mCtx, "file:///android_asset/iCarForMobileH5/page/contractsList.html?orderId=" + bean.getId() + "&flag=1&path=api/icar/order/sign", mCtx.getString(R.string.contractList), false);
                                break;
                            case 6:
                                WebViewActivity.openLink(mCtx, "file:///android_asset/iCarForMobileH5/page/contractsList.html?orderId=" + bean.getId() + "&flag=0&path=api/icar/order/pickupSign", mCtx.getString(R.string.contractList), false);
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else {
                holder.btnRight.setVisibility(View.GONE);
            }

            // The whole button row is hidden only when both labels are empty, so no empty row is
            // left when neither button applies.
            if (TextUtils.isEmpty(btnLeftStr) && TextUtils.isEmpty(btnRightStr)) {
                holder.btnLayout.setVisibility(View.GONE);
            } else {
                holder.btnLayout.setVisibility(View.VISIBLE);
            }
        } else if (bean.getOrderType() == 0) {
            //预约订单
            Log.i("hl",  "预约订单...");

            // Type 0 orders force the row and right button visible and hide the left one,
            // overriding any state left from a recycled rental row.
            holder.btnLayout.setVisibility(View.VISIBLE);
            holder.btnLeft.setVisibility(View.GONE);
            holder.btnRight.setVisibility(View.VISIBLE);
            holder.btnRight.setText("我要申请");
            holder.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the order id captured when this row was bound.
                    onItemClickListener.onItemClick(bean.getId());
                }
            });
        }

        // The row click handler is reset on every bind, and the order type is read at click time
        // from the bean captured for this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rentals and appointments open different bundled detail pages, each with the
                // order id as the id query parameter and its own title string. Any other order
                // type ignores the tap.
                if(bean.getOrderType() == 1) {
                    //租车订单
                   WebViewActivity.openLink(mCtx, "file:///android_asset/iCarForMobileH5/page/car-rental-detail.html?id=" + bean.getId(), mCtx.getString(R.string.useOrderDetail),  false);
                } else if (bean.getOrderType() == 0) {
                    //预约订单
                   WebViewActivity.openLink(mCtx, "file:///android_asset/iCarForMobileH5/page/order-detail.html?id=" + bean.getId(), mCtx.getString(R.string.appointmentOrderDetail), false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAllOrdersBean.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCarModelPhoto)
        ImageView ivCarModelPhoto;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.tvCarModelName)
        TextView tvCarModelName;
        @BindView(R.id.tvFirstValue)
        TextView tvFirstValue;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.btnLeft)
        Button btnLeft;
        @BindView(R.id.btnRight)
        Button btnRight;
        @BindView(R.id.btnLayout)
        View btnLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. The Unbinder is discarded, so the fields
            // stay set for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the id of the order whose apply button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(long orderId);
    }
}
