/*
 * Base class for native handlers of messages sent by web pages. Subclasses implement handleAction
 * to do the work, and call callback to send a result back to the page. callback serializes the
 * result with Gson and invokes the named JavaScript function on the given WebView. It uses a
 * one-item Observable observed on the Android main thread, so the loadUrl call runs on the UI
 * thread whatever thread callback is called from. Nothing is sent when the result is null or the
 * callback name is null or empty. A null WebView is only logged.
 */
package com.solnolia.app.lib.h5;

import android.app.Activity;
import android.webkit.WebView;

import com.obsato.android.common.utils.Log;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * description: h5 Action, ActionHandler
 */
public abstract class H5Action {
    private static final String TAG = H5Action.class.getSimpleName();

    /**
     * H5Handler calls this with the top web view's activity, the message's actionId, and the
     * message's data re-serialized to a JSON string.
     */
    protected abstract void handleAction(Activity context, String actionId, String jsonData);

    /**
     * 原生给h5发回数据
     *
     * @param webView
     * @param callback
     * @param result
     */
    public void callback(final WebView webView, final String callback, final Object result) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The emitted value is never read; it only triggers onNext on the main thread.
                emitter.onNext("");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Both a result and a non-empty function name are needed to build a call.
                        if (result != null && callback != null && !"".equals(callback)) {
                            String res = new Gson().toJson(result);
                            // For example, callback "onPay" with a result serializing to
                            // {"code":0} gives javascript:onPay({"code":0}).
                            String javascriptCallback = "javascript:" + callback + "(" + res + ")";
                            Log.e(TAG, "h5 action webView.loadUrl()  webView = " + (webView == null ? "null" : webView.toString()));
                            if (webView != null) {
                                webView.loadUrl(javascriptCallback);
                            }
                            Log.i(TAG, "native发送数据给h5 时间： " + System.currentTimeMillis() + ", 内容：" + javascriptCallback);
                        } else {
                            Log.i(TAG, "没有callback....");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
