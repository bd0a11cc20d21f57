// Stand-in for the Alipay SDK's PayTask (the SDK is not served by any Maven registry). No payment
// is made: every payment answers unpaid, resultStatus "6001" (cancelled by the user) with a memo
// saying so. Only a test's own call of setTestResult gives another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String UNPAID_STATUS = "6001";
    private static final String UNPAID_MEMO = "支付未完成：这是支付宝的替身，不会付款";

    private static String testResultStatus;
    private static String testResult;
    private static String testMemo;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Pays the order; the answer holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> answer = new HashMap<>();
        if (testResultStatus != null) {
            answer.put("resultStatus", testResultStatus);
            answer.put("result", testResult);
            answer.put("memo", testMemo);
        } else {
            answer.put("resultStatus", UNPAID_STATUS);
            answer.put("result", "");
            answer.put("memo", UNPAID_MEMO);
        }
        return answer;
    }

    /** Test hook: the answer of later payments; a null resultStatus goes back to unpaid. */
    public static void setTestResult(String resultStatus, String result, String memo) {
        testResultStatus = resultStatus;
        testResult = result;
        testMemo = memo;
    }

    /** Test hook: the order info of the last payment, or null. */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
