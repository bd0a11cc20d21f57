// Stand-in for the Sina Weibo share SDK's WeiboShareSDK (the SDK is not served by any Maven
// registry). The Weibo app is another app on the phone, so this stand-in plays it: it reports
// whether it is installed (static setting, default not installed), keeps the last request it was
// sent, and answers each request as the Weibo app would, by handing the calling activity a new
// intent (onNewIntent) that carries the response, which handleWeiboResponse reads back.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class WeiboShareSDK {

    static final String EXTRA_RESP = "_weibo_resp";
    static final String EXTRA_TRANSACTION = "_weibo_resp_transaction";
    static final String EXTRA_ERR_CODE = "_weibo_resp_errcode";
    static final String EXTRA_ERR_MSG = "_weibo_resp_errstr";

    private static boolean weiboAppInstalled = false;
    private static int answerErrCode = 0;
    private static String answerErrMsg = null;
    private static BaseRequest lastRequest;

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new WeiboShareAPI(appKey);
    }

    /** Test hook: whether the Weibo app counts as installed (default false). */
    public static void setWeiboAppInstalled(boolean installed) {
        weiboAppInstalled = installed;
    }

    /** Test hook: how the Weibo app answers the next requests (default 0, success). */
    public static void setResponse(int errCode, String errMsg) {
        answerErrCode = errCode;
        answerErrMsg = errMsg;
    }

    /** Test hook: the last request sent to the Weibo app, or null. */
    public static BaseRequest getLastRequest() {
        return lastRequest;
    }

    /** Test hook: back to the defaults (not installed, success answer, no request). */
    public static void reset() {
        weiboAppInstalled = false;
        answerErrCode = 0;
        answerErrMsg = null;
        lastRequest = null;
    }

    private static class WeiboShareAPI implements IWeiboShareAPI {

        private final String appKey;
        private boolean registered;

        WeiboShareAPI(String appKey) {
            this.appKey = appKey;
        }

        @Override
        public boolean registerApp() {
            registered = weiboAppInstalled && appKey != null;
            return registered;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            if (intent == null || handler == null || !intent.getBooleanExtra(EXTRA_RESP, false)) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            response.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 2);
            response.errMsg = intent.getStringExtra(EXTRA_ERR_MSG);
            handler.onResponse(response);
            return true;
        }

        @Override
        public boolean isWeiboAppInstalled() {
            return weiboAppInstalled;
        }

        @Override
        public boolean sendRequest(final Activity activity, BaseRequest request) {
            if (!weiboAppInstalled || !registered || request == null) {
                return false;
            }
            lastRequest = request;
            final Intent response = new Intent(activity, activity.getClass());
            response.putExtra(EXTRA_RESP, true);
            response.putExtra(EXTRA_TRANSACTION, request.transaction);
            response.putExtra(EXTRA_ERR_CODE, answerErrCode);
            response.putExtra(EXTRA_ERR_MSG, answerErrMsg);
            // The answer comes back later, once the caller's current work is done.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isDestroyed()) {
                        new Instrumentation().callActivityOnNewIntent(activity, response);
                    }
                }
            });
            return true;
        }
    }
}
