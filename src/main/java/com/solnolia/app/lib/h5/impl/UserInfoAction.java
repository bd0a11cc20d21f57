/*
 * Answers a web page's request for the logged-in user's data. If a login record exists and its
 * token was created at most 25 minutes ago, the user info is posted on RxBus as JSON under the
 * request's action id. Otherwise an empty string is posted, and the login screen opens when the
 * page sent islogin "1".
 */
package com.solnolia.app.lib.h5.impl;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.h5.NativeHandleResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户信息
 */

public class UserInfoAction extends H5Action {

    public static final String ACTION = "userinfo";
    private String actionId;

    @Override
    protected void handleAction(Activity context, String actionId, String msg) {
        this.actionId = actionId;
        // Stays empty if msg is not JSON or lacks islogin, so the login screen is then not opened.
        String islogin = "";
        try {
            JSONObject msgObj = new JSONObject(msg);
            islogin = msgObj.getString("islogin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 25*60*1000 = 1,500,000 ms; a token created 26 minutes ago fails this check.
        if (App.loginInfo != null&&System.currentTimeMillis() -  App.loginInfo.getUserInfo().getCreateTokenTime()<= 25*60*1000){
            RxBus.getDefault().post(new NativeHandleResult(this.actionId, new Gson().toJson(App.loginInfo.getUserInfo())));
        }else {
            RxBus.getDefault().post(new NativeHandleResult(this.actionId, ""));
            if ("1".equalsIgnoreCase(islogin)) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
