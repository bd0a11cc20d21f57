/*
 * Reusable Flowable transformers. rxSchedulerHelper moves subscription work to the io scheduler
 * and delivery to the Android main thread. handleMyResult unwraps the server envelope and does no
 * threading itself. Each call returns a new transformer to pass to compose.
 */
package com.solnolia.app.lib.util;

import com.solnolia.app.lib.model.http.exception.ApiException;
import com.solnolia.app.lib.model.http.response.HttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RxUtil {

    /**
     * 服务器约定的成功返回码
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * 统一线程处理：io 线程请求，主线程回调
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> observable) {
                // subscribeOn picks the thread the request starts on. observeOn moves results and
                // errors to the main thread, so subscribers can touch views.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一返回结果处理：成功时取出 data（data 为空时不发出数据），否则转为 ApiException
     */
    public static <T> FlowableTransformer<HttpResponse<T>, T> handleMyResult() {
        return new FlowableTransformer<HttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<HttpResponse<T>> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<HttpResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(HttpResponse<T> response) {
                        // Any code other than 200, including other 2xx values such as 201, becomes
                        // an ApiException carrying the server's msg. CommonSubscriber then shows
                        // it as the error text.
                        if (response.getCode() != SUCCESS_CODE) {
                            return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                        }
                        // A successful response with null data completes without emitting, so a
                        // 200 response with no data reaches only onComplete and never onNext.
                        return response.getData() == null ? Flowable.<T>empty() : Flowable.just(response.getData());
                    }
                });
            }
        };
    }
}
