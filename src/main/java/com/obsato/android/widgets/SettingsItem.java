/*
 * Shows a settings row inflated from settings_item into this layout, with a label, a description
 * and an arrow image. They are filled from XML attributes at construction and can be changed later
 * through the setters.
 */
package com.obsato.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingsItem extends LinearLayout {

    private TextView txtLabel;
    private TextView txtDescription;
    private ImageView imgArrow;

    public SettingsItem(Context context) {
        super(context);
        init(context, null);
    }

    public SettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingsItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's views as its children, so the
        // findViewById calls below find them.
        View.inflate(context, R.layout.settings_item, this);

        txtLabel = findViewById(R.id.txtLabel);
        txtDescription = findViewById(R.id.txtDescription);
        imgArrow = findViewById(R.id.imgArrow);

        // Without attrs the children keep whatever the inflated layout defines.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable._SettingsItem);
            if (array != null) {
                String label = array.getString(R.styleable._SettingsItem_label);
                String description = array.getString(R.styleable._SettingsItem_description);
                // The arrow is shown unless the arrow attribute is set to false.
                boolean arrow = array.getBoolean(R.styleable._SettingsItem_arrow, true);

                // Values are copied out before recycling, as the TypedArray must not be used
                // afterwards.
                array.recycle();

                txtLabel.setText(label);
                txtDescription.setText(description);
                imgArrow.setVisibility(arrow ? VISIBLE : GONE);
            }
        }
    }

    public void setLabel(String label) {
        txtLabel.setText(label);
    }

    public void setLabel(int label) {
        txtLabel.setText(label);
    }

    public CharSequence getLabel() {
        return txtLabel.getText();
    }

    public void setDescription(String description) {
        txtDescription.setText(description);
    }

    public void setDescription(int description) {
        txtDescription.setText(description);
    }

    public CharSequence getDescription() {
        return txtDescription.getText();
    }

    public void setArrowVisible(boolean visible) {
        imgArrow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setArrow(int id) {
        imgArrow.setImageResource(id);
    }
}
