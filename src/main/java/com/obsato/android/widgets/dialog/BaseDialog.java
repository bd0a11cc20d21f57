package com.obsato.android.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obsato.android.widgets.R;

/**
 * Dialog with a title row, a content frame and a positive button. The button stays hidden until
 * setPositiveButton is called, and its listener decides whether the dialog closes.
 */
public class BaseDialog extends Dialog {

    private TextView txtTitle;
    private FrameLayout layoutContent;
    private Button btnPositive;

    public BaseDialog(Context context) {
        super(context, R.style.DR_AlertDialog);
        setContentView(R.layout.drdialog_layout_base);

        txtTitle = findViewById(R.id.txtTitle);
        layoutContent = findViewById(R.id.layoutContent);
        btnPositive = findViewById(R.id.btnPositive);
    }

    @Override
    public void setTitle(int titleId) {
        txtTitle.setText(titleId);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        btnPositive.setText(text);
        btnPositive.setOnClickListener(listener);
        btnPositive.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the content with view, filling the frame edge to edge without the frame's padding.
     */
    public void setContentViewNoPadding(View view) {
        layoutContent.setPadding(0, 0, 0, 0);
        layoutContent.removeAllViews();
        layoutContent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
