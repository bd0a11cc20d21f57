/*
 * Shows appointment orders in a RecyclerView, one item_order row per entry of the list given to
 * the constructor. Each bind loads the car photo with rounded corners and fills the status, date,
 * model, first value and amount texts. It also wires two taps: the apply button reports the
 * appointment id to the listener set through setOnItemClickListener, and the whole row opens a
 * bundled H5 detail page for that id in WebViewActivity.
 */
package com.solnolia.app.icar.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.AppointOrderBean;
import com.solnolia.app.lib.base.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AppointOrderListAdapter extends RecyclerView.Adapter<AppointOrderListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(long id);
    }

    private OnItemClickListener onItemClickListener;
    private List<AppointOrderBean.OrdersBean> mAllOrdersBean = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mCtx;

    public AppointOrderListAdapter(Context context, List<AppointOrderBean.OrdersBean> data) {
        mCtx = context;
        // The caller's list replaces the empty default and is kept rather than copied, so
        // getItemCount and binding follow later changes to it.
        mAllOrdersBean = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bean must carry a non-null appointment, since every text but photo, first value and
        // amount, and both taps, read from getAppoint().
        final AppointOrderBean.OrdersBean bean = mAllOrdersBean.get(position);

        // Corner radius 10 and margin 0. The same default banner image shows while loading and
        // when the load fails.
        Glide.with(mCtx).load(bean.getCarPhoto())
                .bitmapTransform(new RoundedCornersTransformation(mCtx, 10, 0))
                .placeholder(R.drawable.banner_default_image).error(R.drawable.banner_default_image)
                .into(holder.ivCarModelPhoto);

        holder.tvOrderStatus.setText(bean.getAppoint().getStrState());
        holder.tvOrderDate.setText(bean.getAppoint().getDisCreatTime());
        holder.tvCarModelName.setText(bean.getAppoint().getCarModelName());
        holder.tvFirstValue.setText(bean.getFirstValue());
        holder.tvAmount.setText(bean.getAmount());

        Log.e("hl", "订单状态：" + bean.getAppoint().getStrDate());

        // Visibility, text and listeners are set on every bind because holders are recycled
        // between rows.
        holder.btnLeft.setVisibility(View.GONE);
        holder.btnRight.setVisibility(View.VISIBLE);
        holder.btnRight.setText("我要申请");
        holder.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener must be set before any tap on this button, since it is called
                // without a null check.
                onItemClickListener.onItemClick(bean.getAppoint().getId());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The id is appended to a local asset URL, e.g. id 42 opens
                // ".../order-detail.html?id=42", titled with the appointment detail string.
                WebViewActivity.openLink(mCtx,
                        "file:///android_asset/iCarForMobileH5/page/order-detail.html?id="+
                                bean.getAppoint().getId(),mCtx.getString(R.string.appointmentOrderDetail),false);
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
            // Butter Knife fills the annotated fields here, before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
