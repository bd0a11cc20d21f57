/*
 * Network bindings: one OkHttpClient with a 10 s connect timeout and 20 s read and write timeouts,
 * and a Retrofit on URLChooser's base URL that uses that client with RxJava2 call adapters and
 * Gson. The ICarApis service is created from that Retrofit. The @ICarUrl qualifier ties the
 * service to this particular Retrofit.
 */
package com.solnolia.app.lib.di.module;

import com.solnolia.app.icar.model.http.ICarApis;
import com.solnolia.app.lib.di.qualifier.ICarUrl;
import com.solnolia.app.lib.model.http.URLChooser;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    @Singleton
    @Provides
    public OkHttpClient provideClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Singleton
    @Provides
    @ICarUrl
    public Retrofit provideICarRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(URLChooser.getBaseURL())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public ICarApis provideICarService(@ICarUrl Retrofit retrofit) {
        return retrofit.create(ICarApis.class);
    }
}
