/*
 * Shows a loading dialog with an optional cancel button. setCancelable keeps the button's
 * visibility in step with the flag, and a tap on the button cancels the dialog.
 */
package com.obsato.android.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.obsato.android.widgets.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LoadingDialog extends Dialog implements View.OnClickListener {

    /**
     * Counts outstanding show requests for LoadingHelper in this package, which dismisses the
     * dialog only when the count returns to zero.
     */
    int loadingSemaphore;

    private ImageButton imgCancel;

    public LoadingDialog(Context context) {
        super(context, R.style.DR_Loading);

        setContentView(R.layout.drdialog_layout_loading);

        imgCancel = this.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(this);
    }

    @Override
    public void setCancelable(boolean flag) {
        if (flag)
            imgCancel.setVisibility(View.VISIBLE);
        else
            imgCancel.setVisibility(View.GONE);

        super.setCancelable(flag);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view == imgCancel) {
            super.cancel();
        }
    }

}
