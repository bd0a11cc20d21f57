/*
 * Gson target for the reqData of a toast request, carrying the text to show.
 */
package com.solnolia.app.lib.h5.impl.toast;

/**
 * Toast 的内容 {"content":"这里是Toast提示内容"}
 */
public class ToastEntity {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
