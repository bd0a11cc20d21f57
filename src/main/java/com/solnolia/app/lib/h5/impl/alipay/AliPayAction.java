/*
 * Starts an Alipay SDK payment for the order string a web page supplies and reports the outcome
 * back. handleAction reads orderInfo from the JSON msg. A new thread then calls PayTask.payV2,
 * wraps the result map in PayResult and posts it as JSON on RxBus under the saved action id.
 */
package com.solnolia.app.lib.h5.impl.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.obsato.android.common.utils.Log;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.h5.NativeHandleResult;

import java.util.Map;

public class AliPayAction extends H5Action {

    public static final String ACTION = "alipay";
    private static final String TAG = AliPayAction.class.getSimpleName();
    private String actionId;

    @Override
    protected void handleAction(final Activity context, String actionId, String msg) {
        // Kept on the instance because the runnable posts the result later, after handleAction has
        // already returned.
        this.actionId = actionId;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(msg);
        JsonObject dataJsonObject = (JsonObject) element;
        Log.i(TAG, "alipayAction jsonStr data :  " + dataJsonObject.toString());
        String orderInfo = dataJsonObject.get("orderInfo").getAsString();
        final String finalOrderInfo = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                // payV2 blocks until the payment flow finishes and returns its result fields as a
                // map, which is why it runs on its own thread.
                Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                Log.i(TAG, "alipay resutl : " + result.toString());
                PayResult payResult = new PayResult(result);
                RxBus.getDefault().post(new NativeHandleResult(AliPayAction.this.actionId, new Gson().toJson(payResult)));

            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
}
