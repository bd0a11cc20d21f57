/*
 * Builds a new ICarApis service for page-initiated requests on each call. It uses URLChooser's
 * base URL, RxJava2 call adapters and BNConverterFactory in place of the plain Gson converter.
 */
package com.solnolia.app.lib.h5.http;

import com.solnolia.app.icar.model.http.ICarApis;
import com.solnolia.app.lib.model.http.URLChooser;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * h5 的 http action 使用的网络请求客户端
 */
public class ApiClient {

    public static ICarApis initService() {
        // No client is set, so Retrofit creates its own default OkHttpClient rather than using the
        // one with timeouts from HttpModule.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URLChooser.getBaseURL())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(BNConverterFactory.create())
                .build();
        return retrofit.create(ICarApis.class);
    }
}
