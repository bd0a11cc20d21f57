/*
 * Composes an input row whose children are, in order, an optional left icon and label, a weighted
 * edit field, a clear button, and an optional right label and icon. init builds them in code, and
 * the values it applies come from XML attributes read by decodeAttribute. Most text, hint, IME and
 * listener calls are forwarded to the inner AppCompatEditText. The row watches its own field's
 * text and focus so the clear button shows only while the field is enabled, focused and non-empty.
 * A failed flag adds a custom drawable state, and setDecimalPlaces attaches a watcher that trims
 * extra fraction digits as the user types.
 */
package com.obsato.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsato.android.common.utils.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MyEditText extends AppCompatLinearLayout implements TextWatcher, View.OnFocusChangeListener {

    private Drawable leftIcon;
    private Drawable rightIcon;
    private String leftLabel;
    private String rightLabel;

    private AppCompatTextView txtLeftLabel;
    private AppCompatTextView txtRightLabel;
    private AppCompatImageView imgLeftIcon;
    private AppCompatImageView imgRightIcon;
    private AppCompatImageView imgClear;
    private AppCompatEditText editText;

    private int leftLabelColor;
    private int rightLabelColor;

    private int textColor;
    private int textPadding;

    /**
     * Set only by setDecimalPlaces, and kept so that a later call can detach the previous watcher
     * before attaching a new one.
     */
    private DecimalWatcher decimalWatcher;

    public MyEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same attrs are also handed to the inner AppCompatEditText in init, so edit-text
        // attributes written on this view in XML, such as hint or input type, apply to the inner
        // field.
        init(context, attrs, R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public void setHint(String res) {
        editText.setHint(res);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /**
     * Calling setOnFocusChangeListener on the returned field replaces this row's own focus
     * listener, which drives the clear button.
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Read by onCreateDrawableState whenever refreshDrawableState runs.
     */
    private boolean isFailed;

    public boolean isFailed() {
        return isFailed;
    }

    /**
     * Defaults to reverting, so the failed look is applied once and isFailed() reads false
     * afterwards.
     */
    public void setFailed(boolean failed) {
        setFailed(failed, true);
    }

    /**
     * The refresh happens only when the flag actually changes. With isRevert true the flag is
     * cleared right after the refresh, so the failed state exists only in the drawable state
     * computed now, and the next refresh from any cause drops it. Because the flag is reset,
     * repeated setFailed(true) calls each refresh again.
     */
    public void setFailed(boolean failed, boolean isRevert) {
        if (isFailed != failed) {
            isFailed = failed;
            refreshDrawableState();
            if (isRevert) {
                isFailed = false;
            }
        }
    }

    private static final int[] STATE_FAILED = {R.attr.state_failed};

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState;
        if (isFailed) {
            // One extra slot is reserved so that mergeDrawableStates can copy the failed state
            // into the trailing free entry of the array.
            drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_FAILED);
        } else {
            drawableState = super.onCreateDrawableState(extraSpace);
        }

        return drawableState;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // The field's focus request is posted, so it runs after this row's own request below has
        // finished, leaving focus on the edit field rather than on the container.
        post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
            }
        });
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setGravity(Gravity.CENTER);

        editText = new AppCompatEditText(context, attrs);
        // The field's background and padding are cleared so that only the container's own
        // background and spacing show.
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Registering this row as both text and focus listener lets afterTextChanged and
        // onFocusChange keep the clear button in step.
        editText.addTextChangedListener(this);
        editText.setPadding(0, 0, 0, 0);
        editText.setOnFocusChangeListener(this);
        textColor = editText.getTextColors().getDefaultColor();

        // Attributes are read once the default text color is known, as it is the label color fallback
        decodeAttribute(context, attrs);

        // Zero width with weight 1 makes the field take all width left over by the icons, labels
        // and clear button.
        LinearLayout.LayoutParams editLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        editLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        editLayoutParams.setMargins(0, 0, 0, 0);

        imgClear = new AppCompatImageView(context);
        imgClear.setVisibility(GONE);
        imgClear.setImageResource(R.drawable.drw_icon_delete);
        // textPadding was read in decodeAttribute above and is 0 without attrs; here it spaces the
        // clear button from the text on both sides.
        imgClear.setPadding(textPadding, 0, textPadding, 0);
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text fires afterTextChanged, which hides this button again because
                // the length is now 0.
                editText.setText("");
            }
        });
        LinearLayout.LayoutParams imgClearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        imgLeftIcon = new AppCompatImageView(context);
        imgLeftIcon.setPadding(0, 0, textPadding, 0);
        imgRightIcon = new AppCompatImageView(context);
        imgRightIcon.setPadding(textPadding, 0, 0, 0);

        txtLeftLabel = new AppCompatTextView(context);
        txtLeftLabel.setGravity(Gravity.CENTER_VERTICAL);
        txtLeftLabel.setTextColor(editText.getTextColors().getDefaultColor());
        txtLeftLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getTextSize());
        txtLeftLabel.setPadding(0, 0, textPadding, 0);

        txtRightLabel = new AppCompatTextView(context);
        txtRightLabel.setGravity(Gravity.CENTER_VERTICAL);
        txtRightLabel.setTextColor(editText.getTextColors().getDefaultColor());
        txtRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getTextSize());
        txtRightLabel.setPadding(textPadding, 0, 0, 0);

        // The order of these calls fixes the on-screen order of the children.
        addView(imgLeftIcon, getChildLayoutParams());
        addView(txtLeftLabel, getChildLayoutParams());
        addView(editText, editLayoutParams);
        addView(imgClear, imgClearLayoutParams);
        addView(txtRightLabel, getChildLayoutParams());
        addView(imgRightIcon, getChildLayoutParams());

        // Overrides the default colors set when the labels were created. These values fall back to
        // the field's default text color when the color attributes are absent.
        txtLeftLabel.setTextColor(leftLabelColor);
        txtRightLabel.setTextColor(rightLabelColor);

        // Labels and icons without an attribute value are hidden with GONE so they take no space.
        // The setters below force them visible again.
        if (StringUtils.isEmpty(leftLabel)) {
            txtLeftLabel.setVisibility(GONE);
        } else {
            txtLeftLabel.setText(leftLabel);
        }
        if (StringUtils.isEmpty(rightLabel)) {
            txtRightLabel.setVisibility(GONE);
        } else {
            txtRightLabel.setText(rightLabel);
        }

        if (leftIcon == null) {
            imgLeftIcon.setVisibility(GONE);
        } else {
            imgLeftIcon.setImageDrawable(leftIcon);
        }

        if (rightIcon == null) {
            imgRightIcon.setVisibility(GONE);
        } else {
            imgRightIcon.setImageDrawable(rightIcon);
        }

        // Pushes the field's enabled state, as read from attrs, onto the row; the overridden
        // setEnabled also hides the clear button when it is disabled.
        setEnabled(editText.isEnabled());
    }

    private LinearLayout.LayoutParams getChildLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    private void decodeAttribute(Context context, AttributeSet attrs) {
        // Label colors are preset so they have a value even when attrs is null or the color
        // attributes are missing.
        leftLabelColor = textColor;
        rightLabelColor = textColor;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable._MyEditText);
            if (array != null) {
                textPadding = array.getDimensionPixelSize(R.styleable._MyEditText_textPadding, 0);
                leftLabel = array.getString(R.styleable._MyEditText_leftLabel);
                rightLabel = array.getString(R.styleable._MyEditText_rightLabel);
                leftIcon = array.getDrawable(R.styleable._MyEditText_leftIcon);
                rightIcon = array.getDrawable(R.styleable._MyEditText_rightIcon);
                leftLabelColor = array.getColor(R.styleable._MyEditText_leftLabelColor, textColor);
                rightLabelColor = array.getColor(R.styleable._MyEditText_rightLabelColor, textColor);

                // Recycled only after every value, including the drawables, has been read.
                array.recycle();
            }
        }
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public Editable getText() {
        return editText.getText();
    }


    public void setText(int resid) {
        editText.setText(resid);
    }

    /**
     * Registers on the inner field rather than on the container, so this overrides
     * View.setOnClickListener for the whole row.
     */
    public void setOnClickListener(OnClickListener l) {
        editText.setOnClickListener(l);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setImeActionLabel(CharSequence label, int actionId) {
        editText.setImeActionLabel(label, actionId);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        editText.setOnEditorActionListener(l);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    public void setLeftLabel(CharSequence leftLabel) {
        txtLeftLabel.setVisibility(VISIBLE);
        txtLeftLabel.setText(leftLabel);
    }

    public void setLeftLabel(int id) {
        txtLeftLabel.setVisibility(VISIBLE);
        txtLeftLabel.setText(id);
    }

    public void setRightLabel(CharSequence rightLabel) {
        txtRightLabel.setVisibility(VISIBLE);
        txtRightLabel.setText(rightLabel);
    }

    public void setRightLabel(int id) {
        txtRightLabel.setVisibility(VISIBLE);
        txtRightLabel.setText(id);
    }

    public void setRightLabelEnabled(boolean enable) {
        txtRightLabel.setEnabled(enable);
    }

    public void setLeftIcon(int id) {
        imgLeftIcon.setVisibility(VISIBLE);
        imgLeftIcon.setImageResource(id);
    }

    public void setImgRightIcon(int id) {
        imgRightIcon.setVisibility(VISIBLE);
        imgRightIcon.setImageResource(id);
    }

    public void setRightLabelClickListener(OnClickListener listener) {
        txtRightLabel.setOnClickListener(listener);
    }

    public void showRightLabel(boolean show) {
        txtRightLabel.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        // Only hides the button on disable. Re-enabling leaves the clear button hidden until the
        // next text or focus change shows it.
        if (!enabled)
            imgClear.setVisibility(GONE);
    }

    public void setTextSize(int size) {
        editText.setTextSize(size);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Visible only when the row is enabled, the field has focus and the text is non-empty. For
        // example, typing the first character into a focused field shows the button, and deleting
        // the last one hides it.
        if (isEnabled() && editText.hasFocus() && s.length() > 0)
            imgClear.setVisibility(VISIBLE);
        else
            imgClear.setVisibility(GONE);
    }

    /**
     * Replaces any earlier decimal watcher so at most one trims the text. The new watcher is
     * called after this row's own watcher, because TextView calls its listeners in the order they
     * were added.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        if (decimalWatcher != null) {
            editText.removeTextChangedListener(decimalWatcher);
        }
        decimalWatcher = new DecimalWatcher(decimalPlaces);
        editText.addTextChangedListener(decimalWatcher);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Applies the same rule as afterTextChanged, so moving focus away hides the button and
        // returning to a non-empty field shows it.
        if (isEnabled() && hasFocus && getText().length() > 0)
            imgClear.setVisibility(VISIBLE);
        else
            imgClear.setVisibility(GONE);
    }

    /**
     * Trims typed text to at most DECIMAL_SPACES fraction digits, reformatting the value and
     * restoring the cursor whenever trimming happens.
     */
    private class DecimalWatcher implements TextWatcher {
        /**
         * 保留小数的位数
         */
        private final int DECIMAL_SPACES;
        /**
         * 格式化器
         */
        private final DecimalFormat FORMATTER;

        DecimalWatcher(int decimalSpaces) {
            this.DECIMAL_SPACES = decimalSpaces;
            // For 2 places the pattern is "###########0.00". It has no grouping separators, and
            // the integer part keeps at least one digit. The separator is always ".", whatever the
            // device locale, as the text is parsed back with Double.valueOf.
            String formatterString = "###########0.";

            for (int i = 0; i < decimalSpaces; i++) {
                formatterString += "0";
            }
            FORMATTER = new DecimalFormat(formatterString, DecimalFormatSymbols.getInstance(Locale.US));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String text = s.toString();

                if (!StringUtils.isEmpty(text)) {
                    // Parsing first acts as a check: text that is not a number throws, the
                    // exception is caught below, and the text is left as typed.
                    double amount = Double.valueOf(text);

                    // Splits on a literal dot. Both "12" and "12." give one part, so neither is
                    // trimmed.
                    String[] sp = text.split("\\.");
                    // 小数位超过指定位数时，进行格式化
                    if (sp.length > 1 && sp[1] != null && sp[1].length() > DECIMAL_SPACES) {
                        // For 2 places and "12.345" with the cursor at the end, index is 6 and
                        // length is 6. The last character is dropped to give 12.34, the formatter
                        // writes "12.34", and the cursor moves to 6 - (6 - 5) = 5.
                        int index = editText.getSelectionEnd();

                        // The setText below re-enters afterTextChanged, but the new text then has
                        // exactly DECIMAL_SPACES fraction digits, so the nested call changes
                        // nothing.
                        int length = editText.length();
                        // 去除多余的小数位数
                        amount = Double.valueOf(text.substring(0, text.length() - (sp[1].length() - DECIMAL_SPACES)));

                        // 将格式化后的值重新设置
                        editText.setText(FORMATTER.format(amount));

                        // 重新设置光标
                        editText.setSelection(index - (length - editText.length()));
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
