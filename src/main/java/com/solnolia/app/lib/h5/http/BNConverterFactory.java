/*
 * Retrofit converter factory for page requests. Every request body parameter goes through
 * BNRequestBodyConverter with a Gson type adapter for its declared type. Every response body is
 * read by Gson into the declared return type. Because it never returns null, Retrofit uses it for
 * every type and never reaches converters added after it.
 */
package com.solnolia.app.lib.h5.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * h5 请求的转换器：请求体由 BNRequestBodyConverter 转成表单，响应用 Gson 解析
 */
public final class BNConverterFactory extends Converter.Factory {

    private final Gson gson;

    private BNConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static BNConverterFactory create() {
        return new BNConverterFactory(new Gson());
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up when Retrofit builds the service method, not on each call.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BNRequestBodyConverter<>(gson, adapter, false);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // Reads from the character stream, so the body's declared charset is applied.
                    // A parse failure propagates to the caller.
                    return adapter.read(gson.newJsonReader(value.charStream()));
                } finally {
                    // Closing in finally releases the response whether parsing succeeded or threw.
                    value.close();
                }
            }
        };
    }
}
