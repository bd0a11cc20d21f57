/*
 * Gson target for the reqData of a call request, holding only the phone number to dial.
 */
package com.solnolia.app.lib.h5.impl.call;

/**
 * 拨打电话
 * {"action":"call","reqId":"h5_123456","reqData":{"number":"10086"}}
 */
public class JsMsgCallEntity {

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
