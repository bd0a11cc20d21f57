/*
 * Dialog with a mobile-number field and two buttons. Taps are reported through the standard
 * DialogInterface.OnClickListener as BUTTON_POSITIVE or BUTTON_NEGATIVE, so callers handle it like
 * an AlertDialog, and getMobile reads the typed text.
 */
package com.solnolia.app.lib.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsato.android.widgets.MyEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;

public class InputMobileNoDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.btnPositive)
    Button btnPositive;
    @BindView(R.id.btnNegative)
    Button btnNegative;

    @BindView(R.id.edtMobile)
    MyEditText edtMobile;
    private DialogInterface.OnClickListener onClickListener;

    private Button[] buttons;

    public InputMobileNoDialog(Context context) {
        super(context, R.style.DR_AlertDialog);
        setContentView(R.layout.dialog_input_mobileno);
        // Binding has to come before the listener wiring, and buttons captures the bound
        // instances, so it must also follow bind.
        ButterKnife.bind(this);

        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
        buttons = new Button[]{btnPositive, btnNegative};
    }

    public String getMobile() {
        // Returns the raw text, possibly empty, with no trimming or validation.
        return edtMobile.getText().toString();
    }

    public InputMobileNoDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Neither button dismisses the dialog: the listener receives this dialog and must close it
        // itself, and with no listener set the taps do nothing.
        if (onClickListener != null) {
            if (v == btnPositive) {
                onClickListener.onClick(this, AlertDialog.BUTTON_POSITIVE);
            } else if (v == btnNegative) {
                onClickListener.onClick(this,AlertDialog.BUTTON_NEGATIVE);
            }
        }
    }
}
