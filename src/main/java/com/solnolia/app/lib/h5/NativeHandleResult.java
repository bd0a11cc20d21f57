/*
 * Result object sent back to the page. actionId is serialized as reqId so the page can match the
 * reply to its request, and data holds any payload.
 */
package com.solnolia.app.lib.h5;

import com.google.gson.annotations.SerializedName;

/**
 * native 处理完 h5 消息后的结果，经 RxBus 发出，序列化后作为 callback 的参数传回 h5
 */
public class NativeHandleResult {

    @SerializedName("reqId")
    private String actionId;

    @SerializedName("data")
    private Object data;

    /**
     * No-argument constructor that Gson can use when deserializing.
     */
    public NativeHandleResult() {
    }

    public NativeHandleResult(String actionId, Object data) {
        this.actionId = actionId;
        this.data = data;
    }

    public String getActionId() {
        return actionId;
    }

    public Object getData() {
        return data;
    }
}
