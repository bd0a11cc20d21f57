/*
 * Popup offering two share targets and a cancel item, where every tap on them is forwarded
 * unchanged to one listener that tells them apart by view. The constructor inflates and looks up
 * the views first, because configuring the window and wiring the clicks both use them.
 */
package com.solnolia.app.lib.util.wx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    private View mPopView;
    private View layoutWechart;
    private View layoutMoments;
    private TextView tvCancel;
    private OnItemClickListener mListener;

    public SharePopupWindow(final Activity context) {
        super(context);
        init(context);
        setPopupWindow(context);
        // Cancel does not dismiss here; like the other two items it only reaches the listener,
        // which must call dismiss itself.
        layoutWechart.setOnClickListener(this);
        layoutMoments.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.share_popupwindow, null);
        layoutWechart = mPopView.findViewById(R.id.layoutWechart);
        layoutMoments = mPopView.findViewById(R.id.layoutMoments);
        tvCancel = mPopView.findViewById(R.id.tvCancel);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow(final Activity context) {
        setContentView(mPopView);// 设置View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.share_anim_style);// 设置弹出窗体动画效果
        setBackgroundDrawable(null);
        // Touches on the area above the content close the popup. On finger-up, if y (relative to
        // the popup root) is above layoutContent's top, it dismisses: with the content top at 300
        // px, lifting at y=120 dismisses and lifting at y=450 does not. Returning true consumes
        // every touch on the root.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                int height = mPopView.findViewById(R.id.layoutContent).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // Whatever alpha a caller set through backgroundAlpha is reset to 1 (opaque) when the
        // popup closes, whichever way it is dismissed.
        setOnDismissListener(new PopupWindow.OnDismissListener() {   //弹窗消失
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f); //0.0-1.0
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (mListener != null) {
            mListener.setOnItemClick(view);
        }
    }

    /**
     * Sets the activity window's alpha (0 transparent to 1 opaque) and adds the dim-behind flag;
     * the change only takes effect once setAttributes re-applies the attributes.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
