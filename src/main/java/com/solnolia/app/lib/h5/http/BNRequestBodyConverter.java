/*
 * Retrofit converter that turns a request value into a BNRequestBody. convert writes the value to
 * a Gson tree with the supplied TypeAdapter. GsonUtils.jsonConvertUrlParams then flattens that
 * tree into URL-style parameters, which are stored as the body content. The encryption flag given
 * to the constructor is kept but not read in convert.
 */
package com.solnolia.app.lib.h5.http;

import com.obsato.android.common.utils.Log;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.solnolia.app.lib.h5.util.GsonUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * description: 定制请求body
 */
final class BNRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TAG = BNRequestBodyConverter.class.getSimpleName();

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final boolean needEncryptReqData;

    BNRequestBodyConverter(Gson gson, TypeAdapter<T> adapter, boolean needEncryptReqData) {
        this.gson = gson;
        this.adapter = adapter;
        this.needEncryptReqData = needEncryptReqData;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        BNRequestBody requestBody = new BNRequestBody();
        JsonElement reqData = adapter.toJsonTree(value);
        requestBody.content = GsonUtils.jsonConvertUrlParams(reqData);
        Log.i(TAG, "-----> requestBody.content = " + requestBody.content.toString());
        return requestBody;
    }

    /**
     * Returns true only for non-null data that is neither an empty string primitive nor an object
     * with no entries. For example, {} and "" give false, while {"a":1}, arrays and JSON null give
     * true.
     */
    private static boolean reqDataCanEncrypt(JsonElement reqData) {
        return reqData != null &&
                !(reqData instanceof JsonPrimitive && reqData.getAsString().length() == 0) &&
                !(reqData instanceof JsonObject && ((JsonObject) reqData).entrySet().size() == 0);
    }
}
