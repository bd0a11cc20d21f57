/*
 * Robolectric tests for MyEditText, a compound input built from fixed children: left icon, left
 * label, inner EditText, clear button, right label and a view that starts hidden. They cover XML
 * attributes, forwarding of text, hint and listeners to the inner field, clear-button visibility,
 * the failed drawable state, and decimal-place limits. These limits cut extra digits and use "."
 * even in a comma locale. Each test builds a fresh widget inside a set-up Activity.
 */
package com.obsato.android.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.text.InputType;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyEditTextTest {

    /**
     * Built inside a set-up Activity and set as its content, so the widget sits in a real window
     * while the test changes focus and clicks.
     */
    private MyEditText build(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyEditText edt = new MyEditText(activity, attrs);
        activity.setContentView(edt);
        return edt;
    }

    private MyEditText build() {
        return build(Robolectric.buildAttributeSet().build());
    }

    @Test
    public void xmlAttributesAndForwarding() {
        MyEditText edt = build(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.leftLabel, "手机")
                .addAttribute(R.attr.rightLabel, "元")
                .addAttribute(R.attr.leftIcon, "@drawable/drw_icon_delete")
                .addAttribute(R.attr.leftLabelColor, "#ff0000")
                .addAttribute(R.attr.textPadding, "7px")
                .addAttribute(android.R.attr.hint, "请输入")
                .addAttribute(android.R.attr.inputType, "number")
                .build());
        // Children are read by position; index 3, the clear button, is used in a later test.
        ImageView leftIcon = (ImageView) edt.getChildAt(0);
        TextView leftLabel = (TextView) edt.getChildAt(1);
        EditText field = edt.getEditText();
        TextView rightLabel = (TextView) edt.getChildAt(4);
        assertEquals(View.VISIBLE, leftIcon.getVisibility());
        assertNotNull(leftIcon.getDrawable());
        // textPadding 7px becomes the right padding of the icon and the left label, and the left
        // padding of the right label.
        assertEquals(7, leftIcon.getPaddingRight());
        assertEquals("手机", leftLabel.getText().toString());
        assertEquals(Color.RED, leftLabel.getCurrentTextColor());
        assertEquals(7, leftLabel.getPaddingRight());
        assertEquals(field, edt.getChildAt(2));
        assertEquals("请输入", field.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        assertEquals("元", rightLabel.getText().toString());
        // Without its own colour attribute, the right label takes the field's text colour.
        assertEquals(field.getCurrentTextColor(), rightLabel.getCurrentTextColor());
        assertEquals(7, rightLabel.getPaddingLeft());
        assertEquals(View.GONE, edt.getChildAt(5).getVisibility());

        final StringBuilder log = new StringBuilder();
        // Listeners and text set on the widget reach the inner EditText: the watcher logs "138",
        // and the click listener receives the EditText itself, so log ends as "138;true".
        edt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) { log.append(s).append(';'); }
        });
        edt.setOnClickListener(v -> log.append(v == edt.getEditText()));
        edt.setText("138");
        edt.setHint("hint");
        field.performClick();
        assertEquals("138", edt.getText().toString());
        assertEquals("hint", field.getHint().toString());
        assertEquals("138;true", log.toString());

        MyEditText plain = build();
        // With no icon or label attributes, both start gone; setting a label makes it visible.
        assertEquals(View.GONE, plain.getChildAt(0).getVisibility());
        assertEquals(View.GONE, plain.getChildAt(1).getVisibility());
        plain.setLeftLabel("L");
        assertEquals(View.VISIBLE, plain.getChildAt(1).getVisibility());
    }

    @Test
    public void clearButtonOnlyWhenEnabledFocusedAndNotEmpty() {
        MyEditText edt = build();
        // The clear button is visible only when the field is enabled, focused and non-empty: gone
        // before focus, shown after it, gone after clearing, and gone once disabled even as the
        // text changes.
        View clear = edt.getChildAt(3);
        edt.setText("abc");
        assertEquals(View.GONE, clear.getVisibility());
        edt.getEditText().requestFocus();
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", edt.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        edt.setText("x");
        assertEquals(View.VISIBLE, clear.getVisibility());
        edt.setEnabled(false);
        assertEquals(View.GONE, clear.getVisibility());
        assertFalse(edt.getEditText().isEnabled());
        edt.setText("xy");
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void setFailedSetsFailedState() {
        MyEditText edt = build();
        // setFailed(true, false) sets both isFailed and state_failed; the one-argument form adds
        // the drawable state but isFailed stays false.
        edt.setFailed(true, false);
        assertTrue(edt.isFailed());
        assertTrue(hasFailedState(edt));
        edt.setFailed(false, false);
        assertFalse(hasFailedState(edt));
        edt.setFailed(true);
        assertTrue(hasFailedState(edt));
        assertFalse(edt.isFailed());
    }

    private static boolean hasFailedState(View v) {
        for (int s : v.getDrawableState()) {
            if (s == R.attr.state_failed) return true;
        }
        return false;
    }

    @Test
    public void decimalPlacesCutExtraDigits() {
        MyEditText edt = build();
        EditText field = edt.getEditText();
        // With 2 places, a digit typed after "12.34" is dropped and the cursor stays at the end
        // (5). Text with two points is left as it is.
        edt.setDecimalPlaces(2);
        field.append("12.34");
        field.append("9");
        assertEquals("12.34", edt.getText().toString());
        assertEquals(5, field.getSelectionEnd());
        edt.setText("1.2.3");
        assertEquals("1.2.3", edt.getText().toString());
        // Extra digits are cut, not rounded: 0.75 with 1 place becomes 0.7.
        edt.setDecimalPlaces(1);
        edt.setText("0.75");
        assertEquals("0.7", edt.getText().toString());
    }

    @Test
    public void decimalPlacesKeepThePointInACommaLocale() {
        Locale locale = Locale.getDefault();
        // The German default locale uses a comma as its decimal separator, yet "." still marks
        // decimals; the finally block restores the locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            MyEditText edt = build();
            edt.setDecimalPlaces(2);
            edt.setText("1.234");
            assertEquals("1.23", edt.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
