/*
 * Sends HTTP requests on behalf of a web page through the app's API client and returns the JSON
 * response to the page over the RxBus. handleAction reads url, method, isShowDialog and content
 * from the request JSON, resolves the URL through URLChooser.buildURL, optionally shows a loading
 * overlay, and hands off to get or post. Both paths subscribe on the IO scheduler and observe on
 * the main thread, and each completion hides the overlay. For response code 20006 the user is sent
 * to LoginActivity; any other code is serialized and posted as a NativeHandleResult under the
 * stored request id. The fields ctx, loadingHelper and actionId are overwritten on every call and
 * read by the async callbacks.
 */
package com.solnolia.app.lib.h5.impl.http;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obsato.android.common.utils.Log;
import com.obsato.android.widgets.dialog.LoadingHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.h5.NativeHandleResult;
import com.solnolia.app.lib.h5.http.ApiClient;
import com.solnolia.app.lib.h5.util.GsonUtils;
import com.solnolia.app.lib.model.http.URLChooser;
import com.solnolia.app.lib.model.http.response.HttpRequest;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HttpAction extends H5Action {

    public static final String ACTION = "http";
    /**
     * Value of isShowDialog that asks for the loading overlay; any other string leaves the overlay
     * hidden.
     */
    public static final String DIALOG_SHOW = "1";
    public static final String DIALOG_HIDE = "0";

    private static final String TAG = HttpAction.class.getSimpleName();

    private String actionId;
    private LoadingHelper loadingHelper;
    private Activity ctx;

    @Override
    protected void handleAction(Activity act, String reqId, String jsonStr) {
        this.ctx = act;
        // Rebuilt on each call against the current activity. The callbacks hide whichever helper
        // this field holds when they run.
        this.loadingHelper = new LoadingHelper(act);
        this.actionId = reqId;

        JsonParser jsonParser = new JsonParser();
        JsonElement element = jsonParser.parse(jsonStr);
        JsonObject dataJsonObject = (JsonObject) element;


        Log.i(TAG,"json msg is :  " + dataJsonObject.toString());
        String url = dataJsonObject.get("url").getAsString();
        String fullUrl = URLChooser.buildURL(url);
        String method = dataJsonObject.get("method").getAsString();
        // Read with getAsString, so a JSON 1 or "1" both match DIALOG_SHOW, while a boolean true
        // yields "true" and does not match.
        String isShowDialog = dataJsonObject.get("isShowDialog").getAsString();
        // content must be a JSON object. For get it becomes query parameters through
        // GsonUtils.jsonConvertMap; for post it is wrapped whole in an HttpRequest body.
        JsonObject content = dataJsonObject.get("content").getAsJsonObject();

        Log.i(TAG,"json msg content is :  " + dataJsonObject.toString());
        // An empty URL stops here with a toast, before any overlay is shown, so nothing needs
        // hiding.
        if (TextUtils.isEmpty(fullUrl)) {
            ToastUtil.show("url为空");
        } else {
            if (DIALOG_SHOW.equals(isShowDialog)) {
                this.showProgressDialog();
            }

            // The method match ignores case, so "GET" and "Post" both work. Any other verb hides
            // the overlay that may have been shown and sends nothing back to the page.
            if ("get".equalsIgnoreCase(method)) {

                get(fullUrl, content);

            } else if ("post".equalsIgnoreCase(method)) {

                post(content, fullUrl);

            } else {
                Log.i(TAG, "not get , not post");
                hideProgressDialog();
            }
        }
    }

    private void get(String url, JsonObject jsonObject) {

        Log.i(TAG, "native请求服务器数据的时间："+System.currentTimeMillis());

        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // ctx calls and toasts inside the callbacks happen on the UI thread.
        ApiClient.initService().h5Get(url, GsonUtils.jsonConvertMap(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(@NonNull HttpResponse baseHttpResponse) throws Exception {

                                   Log.i(TAG, "native接收到服务器get数据的时间："+System.currentTimeMillis());

                                   Log.i(TAG, "accept()..." + baseHttpResponse.getMsg());
                                   hideProgressDialog();

                                   // Code 20006 shows the server message and opens LoginActivity.
                                   // Unlike every other code, it posts no result to the page.
                                   if (baseHttpResponse.getCode() == 20006) {
                                       ToastUtil.shortShow(baseHttpResponse.getMsg());
                                       ctx.startActivity(new Intent(ctx, LoginActivity.class));
                                   } else {
                                       // The page receives the whole serialized HttpResponse, not
                                       // only its data.
                                       String resp = new Gson().toJson(baseHttpResponse);
                                       Log.i(TAG, "resp ----> " + resp);
                                       HttpAction.this.doNetWorkJsCallback(resp);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // On failure the page still gets an answer: a new HttpResponse
                                // whose only set field is the failure message, serialized the same
                                // way as a success.
                                hideProgressDialog();
                                Log.i(TAG, "accept(throwable)");
                                HttpResponse error = new HttpResponse();
                                error.setMsg("数据加载失败");
                                HttpAction.this.doNetWorkJsCallback(new Gson().toJson(error));
                            }
                        });
    }

    /**
     * Same flow as get, except the content element is sent as the request body wrapped in
     * HttpRequest.
     */
    private void post(JsonElement element, String url) {

        ApiClient.initService().h5Post(url, new HttpRequest<JsonElement>(element))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {

                               @Override
                               public void accept(@NonNull HttpResponse baseHttpResponse) throws Exception {

                                   Log.i(TAG, "native接收到服务器post数据的时间："+System.currentTimeMillis());

                                   Log.e(TAG, "accept()..." + baseHttpResponse.getMsg());
                                   hideProgressDialog();

                                   if (baseHttpResponse.getCode() == 20006) {
                                       ToastUtil.shortShow(baseHttpResponse.getMsg());
                                       ctx.startActivity(new Intent(ctx, LoginActivity.class));
                                   } else {
                                       String resp = new Gson().toJson(baseHttpResponse);
                                       Log.i(TAG, "resp ----> " + resp);
                                       HttpAction.this.doNetWorkJsCallback(resp);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                hideProgressDialog();
                                Log.e(TAG, "accept(throwable)");
                                HttpResponse error = new HttpResponse();
                                error.setMsg("数据加载失败");
                                HttpAction.this.doNetWorkJsCallback(new Gson().toJson(error));
                            }
                        });
    }


    /**
     * Tags the response with actionId so that subscribers can match it to the page request that
     * started it.
     */
    private void doNetWorkJsCallback(String resp) {
        if (resp != null) {
            RxBus.getDefault().post(new NativeHandleResult(actionId, resp));
        }
    }

    private void showProgressDialog() {

        // Wrapped in runOnUiThread so the overlay can be shown or hidden from any thread; when
        // called from the main-thread callbacks it runs immediately.
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingHelper.showLoading(false);
            }
        });

    }

    private void hideProgressDialog() {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingHelper.hideLoading(false);
            }
        });
    }


}
