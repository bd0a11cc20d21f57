/*
 * Promotion dialog with an image loaded from a URL, a close button and a tappable promotion area.
 * ButterKnife fills the three view fields, and clicks go through onClick to an optional callback.
 */
package com.solnolia.app.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;

public class BarrageDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivPromotionPhoto)
    ImageView ivPromotionPhoto;
    @BindView(R.id.layoutToPromotion)
    View layoutToPromotion;

    private PromotionClickListener onClickListener;
    private Context mContext;

    public BarrageDialog(Context context) {
        super(context, R.style.PromotionDialog);
        setContentView(R.layout.dialog_barrage);
        // Must come after setContentView, since binding looks up views in the dialog's content;
        // the listener calls below rely on the bound fields.
        ButterKnife.bind(this);
        mContext = context;
        ivClose.setOnClickListener(this);
        layoutToPromotion.setOnClickListener(this);
    }

    public BarrageDialog setOnClickListener(PromotionClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public void setPhoto(String url) {
        // Glide shows banner_default while loading, when url is null and when the load fails.
        Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.banner_default)
                .fallback(R.drawable.banner_default)
                .error(R.drawable.banner_default)
                .into(ivPromotionPhoto);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Both actions sit behind this null check, so with no listener set even the close button
        // does nothing.
        if (onClickListener != null) {
            if (v == ivClose) {
                this.dismiss();
            } else if (v == layoutToPromotion) {
                onClickListener.onClick();
            }
        }

    }

    public interface PromotionClickListener {

        void onClick();
    }
}
