package com.solnolia.app.icar.zzscratch;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;

import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.icar.ui.activity.QQShareActivity;
import com.solnolia.app.icar.util.IcarBroadcastReceiver;
import com.solnolia.app.icar.wxapi.WXEntryActivity;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.util.wx.WeChatInfo;
import com.solnolia.app.lib.util.wx.WxShareAndLoginUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZzShareScratchTest {
    @Test
    public void all() {
        WxShareAndLoginUtils.WxLogin();
        WxShareAndLoginUtils.WxUrlShare("http://x", "t", "d", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), WxShareAndLoginUtils.WECHAT_MOMENT);
        System.out.println("next started: " + shadowOf(App.getInstance()).getNextStartedActivity());

        App.loginInfo = new LoginBean();
        try { App.loginInfo.getUserInfo().getId(); } catch (Exception e) { System.out.println("userinfo " + e); }
        final List<WeChatInfo> got = new ArrayList<>();
        RxBus.getDefault().toFlowable(WeChatInfo.class).subscribe(w -> got.add(w));
        App.getInstance().registerReceiver(new IcarBroadcastReceiver(), new IntentFilter("wxLogin"));
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp r = new SendAuth.Resp();
        r.code = "CODE1";
        a.onResp(r);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("rxbus got " + got.size() + " " + (got.isEmpty() ? null : got.get(0).getOpenid()));
        if (App.loginInfo.getUserInfo() != null) System.out.println("stored " + App.loginInfo.getUserInfo().getOpenid() + "/" + App.loginInfo.getUserInfo().getUnionid());

        Intent i = new Intent(App.getInstance(), QQShareActivity.class);
        i.putExtra("title", "T"); i.putExtra("link", "L");
        QQShareActivity q = Robolectric.buildActivity(QQShareActivity.class, i).create().get();
        System.out.println("qq " + Tencent.getLastShare() + " finishing=" + q.isFinishing());
    }
}
