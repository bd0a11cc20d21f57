/*
 * Starts a WeChat login for the H5 page and returns its result tagged with the request id.
 * handleAction saves reqId, swaps any pending RxBus subscription for one that takes the first
 * WeChatInfo, serializes it with Gson and posts it as a NativeHandleResult, then starts the login.
 * A second path runs through a broadcast receiver that registerBroadcastReceiver must install: the
 * info string from a wxLogin broadcast is posted as a NativeHandleResult with the same id.
 */
package com.solnolia.app.lib.h5.impl.wx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obsato.android.common.utils.Log;
import com.google.gson.Gson;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.h5.NativeHandleResult;
import com.solnolia.app.lib.util.wx.WeChatInfo;
import com.solnolia.app.lib.util.wx.WxShareAndLoginUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/*----->
    第1步:生成一个继承H5Action的唯一类, 在内部重写 handleAction()方法
  <-----*/

/**
 * 微信登录
 * {
 "action": "weixin",
 "reqId": "h5_123456",
 "reqData": {}
 }
 *
 */

public class WxLoginAction extends H5Action {
  public static final String ACTION = "weixin";
  /**
   * Holds the latest reqId; both reply paths read it when they fire, so a newer request sends any
   * later reply under its own id.
   */
  private String actionId;
  private static final String TAG = WxLoginAction.class.getSimpleName();
  public static final String BR_ACTION_NAME = "wxLogin";

  // 微信广播对应的key
  public static final String WECHAT_INFO = "webchartInfo";

  // 等待中的登录结果：只回写一次，新的登录请求取代旧的
  private static Disposable waitLogin;

  private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
    //自定义广播接收器
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(BR_ACTION_NAME)) {
        // 接收微信登录信息 并将数据回写给H5
        String weChatInfo = intent.getExtras().getString(WECHAT_INFO);
        Log.i(TAG, "廣播接收到的微信登錄信息：weChatInfo = " + weChatInfo);

        RxBus.getDefault().post(new NativeHandleResult(actionId, weChatInfo));
      }
    }
  };


  /*----->
    第2步:重写handleAction(), 在其内部编写逻辑
  <-----*/

  @Override
  protected void handleAction(Activity context, String reqId, String jsonStr) {
    actionId = reqId;

    // 通过RxBus接收微信登录信息并回写给H5
    if (waitLogin != null) {
      waitLogin.dispose();
    }
    // The subscription is made before WxLogin() runs, so a WeChatInfo posted in response to that
    // call finds a listener.
    waitLogin = RxBus.getDefault().toFlowable(WeChatInfo.class).take(1)
      .subscribe(new Consumer<WeChatInfo>() {
        @Override
        public void accept(WeChatInfo weChatInfo) throws Exception {
          RxBus.getDefault().post(new NativeHandleResult(actionId, new Gson().toJson(weChatInfo)));
        }
      });

    // 微信登录
    WxShareAndLoginUtils.WxLogin();
  }

  /**
   * The receiver stays registered on ctx; nothing in this class unregisters it, so the caller owns
   * that step.
   */
  public void registerBroadcastReceiver(Context ctx) {
    //注册广播
    IntentFilter myIntentFilter = new IntentFilter();
    myIntentFilter.addAction(BR_ACTION_NAME);
    //注册广播接收器
    ctx.registerReceiver(mBroadcastReceiver, myIntentFilter);
  }

}
