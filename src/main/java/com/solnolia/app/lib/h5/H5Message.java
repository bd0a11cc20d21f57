/*
 * Gson model for a request from the web page. The JSON keys reqId and reqData map to actionId and
 * data. reqData stays an unparsed JsonElement so each action can decode it into its own entity
 * type.
 */
package com.solnolia.app.lib.h5;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * h5 发给 native 的消息
 * {"action":"toast","reqId":"h5_123456","reqData":{...},"callback":"fn"}
 */
public class H5Message {

    @SerializedName("action")
    private String action;

    @SerializedName("reqId")
    private String actionId;

    @SerializedName("reqData")
    private JsonElement data;

    @SerializedName("callback")
    private String callback;

    public String getAction() {
        return action;
    }

    public String getActionId() {
        return actionId;
    }

    public JsonElement getData() {
        return data;
    }

    /**
     * Name of the page function to invoke with the result, or null when the message has no
     * callback key.
     */
    public String getCallback() {
        return callback;
    }
}
