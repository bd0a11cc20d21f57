/*
 * Getui SDK intent service whose callbacks only log: the received client id and each pass-through
 * message payload are written at info level, tagged with the class's simple name.
 */
package com.solnolia.app.lib.util.getui;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.obsato.android.common.utils.Log;

/**
 * 个推推送事件接收服务：记录收到的 clientid 和透传消息
 */
public class GetuiIntentService extends GTIntentService {

    private static final String TAG = GetuiIntentService.class.getSimpleName();

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.i(TAG, "onReceiveClientId -> clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, String payload) {
        Log.i(TAG, "onReceiveMessageData -> payload = " + payload);
    }
}
