// Stand-in for Android-PickerView's OptionsPickerView (not served by any Maven registry). It shows
// the caller's layout (set with setLayoutRes) at the bottom of the activity over a dimmed page (the
// app asks for no dialog); the layout's NumberPicker with id "options1" lists the options
// (IPickerViewData text, else toString()). returnData() hands the chosen index to the
// OnOptionsSelectListener. One option list is supported.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int textColorCenter = Color.BLACK;
        private int option1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int option1;
    private final View contentView;
    private final NumberPicker picker;
    private FrameLayout overlay;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        option1 = builder.option1;
        contentView = LayoutInflater.from(context).inflate(builder.layoutRes, null, false);
        picker = contentView.findViewById(idOf("options1"));
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(builder.textColorCenter);
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }
    }

    private int idOf(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Sets the options of the list and selects the one given to the builder. */
    public void setPicker(List<T> options) {
        String[] labels = new String[Math.max(1, options.size())];
        labels[0] = "";
        for (int i = 0; i < options.size(); i++) {
            T option = options.get(i);
            labels[i] = option instanceof IPickerViewData
                    ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.min(Math.max(option1, 0), labels.length - 1));
    }

    public void show() {
        if (overlay == null) {
            ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            // Touches on the dimmed area do not reach the page below.
            overlay.setClickable(true);
            overlay.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Hands the chosen option's index to the listener. */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(picker.getValue(), 0, 0, contentView);
        }
    }

    public void dismiss() {
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay.removeView(contentView);
            overlay = null;
        }
    }
}
