/*
 * ResponseBody wrapper that passes content type, length and source through to a wrapped body and
 * carries public fields for logs, a digest, a mock flag and an extra argument. If the wrapped body
 * is null, it reports a null type, a length of 0 and a null source.
 */
package com.solnolia.app.lib.h5.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class BNResponseBody extends ResponseBody {

    public String metaDataLog, requestBodyLog;
    public String rspMd5;
    public boolean isMock;
    public Object arg;

    private ResponseBody responseBody;

    public BNResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public MediaType contentType() {
        return responseBody != null ? responseBody.contentType() : null;
    }

    @Override
    public long contentLength() {
        return responseBody != null ? responseBody.contentLength() : 0;
    }

    @Override
    public BufferedSource source() {
        return responseBody != null ? responseBody.source() : null;
    }

}
