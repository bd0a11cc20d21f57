/*
 * Immutable wrapper around one payload of any type, set only through the constructor.
 */
package com.solnolia.app.lib.model.http.response;

/**
 * 请求体：值以 reqData 序列化，GsonUtils 从中取出参数
 */
public class HttpRequest<T> {

    private T reqData;

    public HttpRequest(T reqData) {
        this.reqData = reqData;
    }

    public T getReqData() {
        return reqData;
    }
}
