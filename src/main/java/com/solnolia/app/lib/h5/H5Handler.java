/*
 * Process-wide singleton that routes JSON messages from pages to H5Action subclasses registered by
 * action name, and returns asynchronous native results to the page. handleMessage parses an
 * H5Message and records its callback both as the latest callback and under its actionId. It then
 * makes a fresh instance of the matching action class and runs it with the top WebViewStack view's
 * activity. Results arrive as NativeHandleResult events on RxBus. The constructor's subscription
 * finds the callback for each result and hands it to the most recently created action, which calls
 * into the current top web view. mAction and mCallback are overwritten by every message, so
 * results are always sent through the latest action. The subscription is created once, in the
 * single instance's constructor, so after destroy no further results are delivered.
 */
package com.solnolia.app.lib.h5;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.obsato.android.common.utils.Log;
import com.google.gson.Gson;
import com.solnolia.app.lib.base.WebViewStack;
import com.solnolia.app.lib.component.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * description: 对内，处理h5发过来的消息；对外，调用h5暴露的接口
 */
public class H5Handler {
    private static final String TAG = H5Handler.class.getSimpleName();
    private Activity mContext;
    private WebView mWebView;
    private Map<String, Class<? extends H5Action>> mActionMap;
    private String mCallback;
    private H5Action mAction;
    // 每个请求(reqId)的 callback：异步结果按 reqId 回写给发出它的请求
    private Map<String, String> mCallbacks = Collections.synchronizedMap(new HashMap<String, String>());

    private Disposable mHySubscription;
    private H5Handler() {
        mActionMap = new HashMap<>();

        // 订阅原生Event@通知事件
        mHySubscription = RxBus.getDefault()
                .toFlowable(NativeHandleResult.class)
                .subscribe(new Consumer<NativeHandleResult>() {
                    @Override
                    public void accept(@NonNull NativeHandleResult event) throws Exception {
                        Log.i(TAG, "webView ===> " + (WebViewStack.getInstance().top() == null ? "" : WebViewStack.getInstance().top().getTag()));
                        String id = event.getActionId();
                        // A result with an id takes its callback out of the map, so it is used
                        // once. For example, a message with actionId "7" and callback "cb7" stores
                        // "7"→"cb7". The first result with id "7" sends to cb7, and a second finds
                        // null and sends nothing. A result without an id uses the last message's
                        // callback.
                        String callback = id == null ? mCallback : mCallbacks.remove(id);
                        if (mAction == null) {
                            Log.i(TAG, "mAction == null");
                        }
                        if (callback == null) {
                            Log.i(TAG, "mCallback == null");
                        }
                        if(mAction != null && callback != null) {
                            mAction.callback(WebViewStack.getInstance().top(), callback, event);
                        }
                    }
                });
    }

    public static H5Handler getInstance() {
        return H5HandlerHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class H5HandlerHolder {
        public static H5Handler INSTANCE = new H5Handler();
    }

    /**
     * Registering the same action name again replaces the earlier class; returns this so
     * registrations can be chained.
     */
    public H5Handler addJsAction(final @Nullable String action, @Nullable Class<? extends H5Action> jsActionImp) {
        getActionMap().put(action, jsActionImp);
        return this;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean handleMessage(String jsonMessage) {
        Log.e("hl", "h5 to native msg = " + jsonMessage);
        H5Message jsMessage = new Gson().fromJson(jsonMessage, H5Message.class);
        String action = jsMessage.getAction();
        String actionId = jsMessage.getActionId();
        // The data field, whatever its JSON shape, is turned back into a JSON string for the
        // action to parse.
        String data = new Gson().toJson(jsMessage.getData());
        this.mCallback = jsMessage.getCallback();
        // The callback is stored before dispatch so the result subscriber can find it by actionId.
        mCallbacks.put(actionId, mCallback);
        Log.e("hl", "mCallback = " + mCallback);
        // A message without an action returns false without dispatching, though its callback is
        // still recorded.
        return (jsMessage.getAction() != null) && handleAction(actionId, data, action, this.mActionMap);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean handleAction(String actionId, String data, String action, Map<String, Class<? extends H5Action>> actionMap) {
        // Linear search by name. The first match returns true even if the class could not be
        // instantiated, so true means a registered name matched.
        for (String key : actionMap.keySet()) {
            if (key.equals(action)) {
                try {
                    // Each message gets a new instance through the no-argument constructor, and it
                    // replaces mAction, which receives all later results.
                    mAction = actionMap.get(key).newInstance();
                    if (mAction != null) {
                        // The top web view's context is cast to Activity, so that view must have
                        // been created with an Activity.
                        mAction.handleAction((Activity) WebViewStack.getInstance().top().getContext(), actionId, data);
                    }
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return false;
    }

    public Map<String, Class<? extends H5Action>> getActionMap() {
        return mActionMap;
    }

    /**
     * loose references
     */
    public void destroy() {
        // Disposing ends delivery of NativeHandleResult events to pages.
        if (mHySubscription != null) {
            mHySubscription.dispose();
        }

        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        if (mContext != null) {
            mContext = null;
        }
    }
}
