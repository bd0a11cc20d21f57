/*
 * Shows a two-button confirm dialog for a web page request and answers the page only when the
 * positive button is pressed. handleAction parses the request JSON for the title, msg, btok and
 * btcancel texts and stores the request id in actionId. The click listener later reads that id and
 * posts a NativeHandleResult with an empty payload on the RxBus. Pressing cancel only dismisses
 * the dialog, so the page gets no result for that choice.
 */
package com.solnolia.app.lib.h5.impl.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.obsato.android.common.utils.Log;
import com.obsato.android.widgets.dialog.CommonDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.h5.NativeHandleResult;

public class DialogAction extends H5Action {

    public static final String ACTION = "dialog";
    private static final String TAG = DialogAction.class.getSimpleName();

    private String actionId;

    @Override
    protected void handleAction(final Activity activity, String reqId, String jsonStr) {
        // The listener runs later and reads this field, so a second request that arrives before
        // the click replaces the id that gets reported.
        this.actionId = reqId;

        JsonParser jsonParser = new JsonParser();
        JsonElement element = jsonParser.parse(jsonStr);
        JsonObject dataJsonObject = (JsonObject) element;

        Log.i(TAG,"json msg is :  " + dataJsonObject.toString());
        // All four keys must be present, because Gson's get returns null for a missing key and
        // getAsString then throws.
        String title = dataJsonObject.get("title").getAsString();
        String msg = dataJsonObject.get("msg").getAsString();
        String btok = dataJsonObject.get("btok").getAsString();
        String btcancel = dataJsonObject.get("btcancel").getAsString();

        Log.i(TAG,"dialog activity ========="+activity.toString());
        CommonDialog.showChooseDialog(activity, title, msg, btok, btcancel, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();
                // Only the positive button answers the page. The dialog is set not cancelable, so
                // the back button cannot close it without a choice.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    RxBus.getDefault().post(new NativeHandleResult(actionId, ""));
                }
            }
        }).setCancelable(false);

    }

}
