/*
 * Checked exception carrying the server's message and response code, so handlers can show the
 * message and branch on the code.
 */
package com.solnolia.app.lib.model.http.exception;

/**
 * 服务器返回的非成功结果
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
