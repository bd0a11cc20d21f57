/*
 * Passes each of the three standard view constructors straight to LinearLayout and adds no
 * behaviour, so subclasses can be built from code, from XML attributes, or with a default style
 * attribute.
 */
package com.obsato.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base LinearLayout for this library's compound widgets, such as MyEditText.
 */
public class AppCompatLinearLayout extends LinearLayout {

    public AppCompatLinearLayout(Context context) {
        super(context);
    }

    public AppCompatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
