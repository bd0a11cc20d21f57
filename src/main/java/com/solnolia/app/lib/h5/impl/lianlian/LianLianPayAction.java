/*
 * Starts a payment through MobileSecurePayer with an order string supplied by a web page and
 * reports the outcome to the user as a system toast. handleAction stores the activity, reads
 * orderInfo from the request JSON and calls payAuth with mHandler and the RQF_PAY message code.
 * The result arrives later as a message on mHandler whose obj is a JSON string, and its ret_code
 * selects success, in-progress or failure handling. No NativeHandleResult is posted, so the page
 * receives no answer from this action.
 */
package com.solnolia.app.lib.h5.impl.lianlian;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.obsato.android.common.utils.Log;
import com.obsato.android.common.utils.ToastUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.util.lianlian.MobileSecurePayer;

import org.json.JSONException;
import org.json.JSONObject;

public class LianLianPayAction extends H5Action {

    public static final String ACTION = "lianlian";

    private static final String TAG = LianLianPayAction.class.getSimpleName();
    public static final int RQF_PAY = 1;

    //结果码
    public static final String RET_CODE_SUCCESS = "0000";
    public static final String RET_CODE_PROCESS = "2008";

    public static final String RESULT_PAY_PROCESSING = "PROCESSING";

    private Activity mAct;
    /**
     * Created during construction, so the no-argument Handler binds to the looper of the thread
     * that builds this action.
     */
    private Handler mHandler = createHandler();

    @Override
    protected void handleAction(Activity act, String reqId, String jsonStr) {
        // Kept for the handler, which needs an activity to show toasts when the result arrives.
        mAct = act;

        JsonParser jsonParser = new JsonParser();
        JsonElement element = jsonParser.parse(jsonStr);
        JsonObject dataJsonObject = (JsonObject) element;

        Log.i(TAG,"lianlianAction jsonStr data :  " + dataJsonObject.toString());
        String content4Pay = dataJsonObject.get("orderInfo").getAsString();
        Log.i(TAG,"连连sdk content4Pay = " + content4Pay);
        MobileSecurePayer msp = new MobileSecurePayer();
        // bRet is only logged; the payment outcome arrives asynchronously on mHandler.
        boolean bRet = msp.payAuth(content4Pay, mHandler, RQF_PAY, act, false);
        Log.i(TAG,"连连支付结果：" + bRet);
    }

    //创建一个Handler 对象处理消息
    private Handler createHandler(){
        return new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // The cast expects a String in msg.obj. Messages with codes other than RQF_PAY
                // skip all handling.
                String strRet = (String) msg.obj;
                switch (msg.what) {
                    case RQF_PAY:
                        try {
                            JSONObject objContent = new JSONObject(strRet);
                            // optString returns an empty string for a missing key, so a reply
                            // without ret_code lands in the final else branch and toasts ret_msg.
                            String retCode = objContent.optString("ret_code");
                            String retMsg = objContent.optString("ret_msg");
                            if (RET_CODE_SUCCESS.equals(retCode)) {
                                Log.i(TAG, "支付成功，交易状态码：" + retCode + " 返回报文:" + strRet);
                                ToastUtil.showSystemToast(mAct,"支付成功");
                            } else if (RET_CODE_PROCESS.equals(retCode)) {
                                String resulPay = objContent.optString("result_pay");
                                if (RESULT_PAY_PROCESSING.equalsIgnoreCase(resulPay)) {
                                    Log.i(TAG, objContent.optString("ret_msg") + "交易状态码："+ retCode + " 返回报文:" + strRet);
                                }
                                ToastUtil.showSystemToast(mAct,retMsg);
                            } else {
                                Log.i(TAG, retMsg + "，交易状态码:" + retCode + " 返回报文:" + strRet);
                                ToastUtil.showSystemToast(mAct,retMsg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };

    }
}
