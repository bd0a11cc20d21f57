// Stand-in for the LianLian Pay SDK's secure payer (the SDK is not served by any Maven registry).
// No payment is made: every payment answers unpaid, ret_code "1006" (cancelled by the user) with a
// message saying so, sent as a JSON string to the caller's handler. Only a test's own call of
// setTestResult gives another answer.
package com.solnolia.app.lib.util.lianlian;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {

    private static final String UNPAID_CODE = "1006";
    private static final String UNPAID_MSG = "用户中途取消支付（这是连连支付的替身，不会付款）";

    private static String testRetCode;
    private static String testRetMsg;
    private static String testResultPay;
    private static String lastContent;

    /**
     * Starts the payment of content. The answer arrives later as a Message with the given what on
     * the handler, obj a JSON string with ret_code, ret_msg and (when known) result_pay.
     */
    public boolean payAuth(String content, Handler handler, int what, Activity activity, boolean isTest) {
        lastContent = content;
        JSONObject answer = new JSONObject();
        try {
            if (testRetCode != null) {
                answer.put("ret_code", testRetCode);
                answer.put("ret_msg", testRetMsg);
                answer.put("result_pay", testResultPay);
            } else {
                answer.put("ret_code", UNPAID_CODE);
                answer.put("ret_msg", UNPAID_MSG);
            }
        } catch (JSONException e) {
            return false;
        }
        handler.obtainMessage(what, answer.toString()).sendToTarget();
        return true;
    }

    /** Test hook: the answer of later payments; a null retCode goes back to unpaid. */
    public static void setTestResult(String retCode, String retMsg, String resultPay) {
        testRetCode = retCode;
        testRetMsg = retMsg;
        testResultPay = resultPay;
    }

    /** Test hook: the content of the last payment, or null. */
    public static String getLastContent() {
        return lastContent;
    }
}
