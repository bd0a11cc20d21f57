/*
 * OkHttp request body that writes a prepared byte string as URL-encoded form data, with UTF-8
 * declared in its content type.
 */
package com.solnolia.app.lib.h5.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

/**
 * 表单请求体：content 为 key=value&key=value 形式的字节串
 */
public class BNRequestBody extends RequestBody {

    private static final MediaType MEDIA_TYPE =
            MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    /**
     * Public and mutable: it must be set before OkHttp writes the request. If left null, the body
     * is empty.
     */
    public ByteString content;

    @Override
    public MediaType contentType() {
        return MEDIA_TYPE;
    }

    @Override
    public long contentLength() throws IOException {
        // Reporting the exact size lets OkHttp send a Content-Length header. Null counts as 0
        // bytes.
        return content == null ? 0 : content.size();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (content != null) {
            sink.write(content);
        }
    }
}
