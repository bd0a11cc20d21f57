/*
 * Copies the WeChat identifiers carried by the login broadcast into the user info held in memory
 * by App.loginInfo. Nothing is persisted here.
 */
package com.solnolia.app.icar.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.h5.impl.wx.WxLoginAction;
import com.solnolia.app.lib.util.wx.WeChatInfo;

/**
 * 接收微信登录广播，把 openid 和 unionid 存入当前登录用户，之后“分期”可直接保存设备号并打开页面
 */
public class IcarBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with other actions, and any that arrive while nobody is logged in, are
        // ignored.
        if (WxLoginAction.BR_ACTION_NAME.equals(intent.getAction()) && App.loginInfo != null) {
            // The extra is a WeChatInfo that WXEntryActivity serialized to JSON with Gson.
            WeChatInfo weChatInfo = new Gson().fromJson(intent.getStringExtra(WxLoginAction.WECHAT_INFO), WeChatInfo.class);
            LoginBean.UserInfoBean userInfo = App.loginInfo.getUserInfo();
            userInfo.setOpenid(weChatInfo.getOpenid());
            userInfo.setUnionid(weChatInfo.getUnionid());
        }
    }
}
