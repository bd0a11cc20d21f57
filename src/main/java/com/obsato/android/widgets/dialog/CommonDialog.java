/*
 * Builds a styled message dialog from a layout and binds its views by annotation. Positive and
 * negative taps go through one View.OnClickListener to a stored DialogInterface listener.
 * showChooseDialog is the usual entry point: it constructs the dialog, fills the title, message
 * and button labels, stores the listener, then shows it.
 */
package com.obsato.android.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsato.android.common.utils.StringUtils;
import com.obsato.android.widgets.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Message dialog with a title row and up to three buttons. Button taps go to the listener as
 * DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE; the dialog never dismisses itself, so the
 * listener must.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.layoutTitle)
    View layoutTitle;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.btnPositive)
    Button btnPositive;
    @BindView(R.id.btnNegative)
    Button btnNegative;
    @BindView(R.id.btnNeutral)
    Button btnNeutral;

    private DialogInterface.OnClickListener onClickListener;

    public CommonDialog(Context context) {
        super(context, R.style.DR_AlertDialog);
        setContentView(R.layout.drdialog_layout_common);
        // Binding has to come after setContentView because the annotated views are looked up in
        // the inflated layout; the setOnClickListener calls below would hit null fields if they
        // ran first.
        ButterKnife.bind(this);

        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }

    /**
     * Shows a confirm/cancel dialog and returns it, already showing. An empty title hides the
     * title row.
     */
    public static CommonDialog showChooseDialog(Context context, String title, String msg,
            String positive, String negative, DialogInterface.OnClickListener listener) {
        CommonDialog dialog = new CommonDialog(context);
        if (StringUtils.isEmpty(title)) {
            dialog.layoutTitle.setVisibility(View.GONE);
        } else {
            dialog.txtTitle.setText(title);
        }
        dialog.txtContent.setText(msg);
        dialog.btnPositive.setText(positive);
        dialog.btnNegative.setText(negative);
        // The listener may be null; onClick then ignores every tap, so the dialog stays open until
        // something else dismisses it.
        dialog.onClickListener = listener;
        dialog.show();
        return dialog;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The tap goes to the instrumentation agent first, whether or not a listener is set.
        VdsAgent.onClick(this, v);
        if (onClickListener != null) {
            if (v == btnPositive) {
                onClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else if (v == btnNegative) {
                onClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
        }
    }
}
