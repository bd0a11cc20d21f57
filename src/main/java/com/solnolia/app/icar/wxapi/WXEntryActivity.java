/*
 * Receives WeChat SDK callbacks. The activity hands its intent to the shared WeChat API, which
 * calls back onReq or onResp, and then finishes without showing any layout. A successful
 * authorization is delivered twice: as an object on RxBus, and as a JSON broadcast that
 * IcarBroadcastReceiver listens for.
 */
package com.solnolia.app.icar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.impl.wx.WxLoginAction;
import com.solnolia.app.lib.util.wx.WeChatInfo;
import com.solnolia.app.lib.util.wx.WxShareAndLoginUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页：登录成功后把结果发给 RxBus（H5 的 weixin 动作）和 "wxLogin" 广播
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is handled before finish so the response can reach onResp.
        WxShareAndLoginUtils.getWXAPI().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback when the existing activity is
        // reused.
        setIntent(intent);
        WxShareAndLoginUtils.getWXAPI().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied results, and responses that are not authorizations, such as share
        // results, are dropped silently.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 用 code 换 openid/unionid 要走微信的登录服务（需要 AppSecret），这里直接以授权 code 作为两个标识
            String code = ((SendAuth.Resp) resp).code;
            WeChatInfo weChatInfo = new WeChatInfo(code, code);
            // Both channels carry the same WeChatInfo. The broadcast sends it as a JSON string
            // extra.
            RxBus.getDefault().post(weChatInfo);
            Intent intent = new Intent(WxLoginAction.BR_ACTION_NAME);
            intent.putExtra(WxLoginAction.WECHAT_INFO, new Gson().toJson(weChatInfo));
            sendBroadcast(intent);
        }
    }
}
