/*
 * Shows a wheel picker of time strings sent by a web page and returns the user's choice.
 * handleAction reads currentTime and the time array and finds the index to preselect. On the UI
 * thread it then fills cardItem and builds the picker. Confirming posts the chosen text on RxBus
 * under the saved action id, while cancelling posts nothing. The fields carry state between steps:
 * select and cardItem must be set before initCustomOptionPicker reads them.
 */
package com.solnolia.app.lib.h5.impl.date;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.obsato.android.common.utils.Log;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.h5.NativeHandleResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择
 */

public class TimePickerAction extends H5Action {
    public static final String ACTION = "timePicker";
    private static final String TAG = TimePickerAction.class.getSimpleName();
    private OptionsPickerView pvCustomOptions;
    private ArrayList<CardBean> cardItem = new ArrayList<>();
    private int select;
    private String actionId;


    @Override
    protected void handleAction(final Activity context, String actionId, String msg) {
        // Kept for the selection listener, which fires after this method has returned.
        this.actionId = actionId;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(msg);
        final JsonObject dataJsonObject = (JsonObject) element;
        Log.i(TAG, "json msg is :  " + dataJsonObject.toString());
        String currentTime = dataJsonObject.get("currentTime").getAsString();
        JsonArray timeArray = dataJsonObject.get("time").getAsJsonArray();
        Gson gson = new Gson();
        final List<String> timeList = gson.fromJson(timeArray, new TypeToken<List<String>>() {
        }.getType());
        select = getSelectData(timeList, currentTime);
        // The picker is a view, so filling its data and building and showing it are done on the UI
        // thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCardData(timeList);
                initCustomOptionPicker(context);
            }
        });
    }

    /**
     * Appends one CardBean per time string, using its list index as the id, so a picker position
     * maps straight back to cardItem.get(position).
     */
    private void getCardData(List<String> timeList) {
        for (int i = 0; i < timeList.size(); i++) {
            cardItem.add(new CardBean(i, timeList.get(i)));
        }

    }

    /**
     * Returns the index of the first entry equal to def, ignoring case, or 0 when def is empty or
     * not found. For example, def "10:30" in ["10:00","10:30"] gives 1, while "11:00" gives 0 and
     * preselects the first item.
     */
    private int getSelectData(List<String> timeList, String def) {
        if (!TextUtils.isEmpty(def)) {
            for (int i = 0; i < timeList.size(); i++) {
                if (def.equalsIgnoreCase(timeList.get(i))) {
                    return i;
                }
            }
            return 0;
        }
        return 0;
    }

    private void initCustomOptionPicker(Activity context) {//条件选择器初始化，自定义布局

        pvCustomOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first wheel is used; options1 indexes cardItem, the list given to
                // setPicker below.
                String tx = cardItem.get(options1).getPickerViewText();
                RxBus.getDefault().post(new NativeHandleResult(actionId, tx));
            }
        })
                .setLayoutRes(R.layout.view_time_picker, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tvCancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // returnData makes the picker report its current position to the
                                // OnOptionsSelectListener set above, which posts the result;
                                // dismiss then closes the picker.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Cancel only dismisses, so no result is posted for this action
                                // id.
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .setTextColorCenter(Color.BLUE)
                .isDialog(false)
                .setSelectOptions(select)
                .build();

        // Data is attached after build, once getCardData has filled cardItem; the preselected
        // index comes from select, set in handleAction.
        pvCustomOptions.setPicker(cardItem);//添加数据源
        pvCustomOptions.show();
    }
}
