/*
 * Drives the main screen's "my" tab and the login screen through three flows: code login with an
 * image code and an SMS code, rows on the my tab opening their pages, and five taps on the phone
 * number revealing a server choice that logs the user out. The helpers build on each other:
 * mainOnMyTab starts the main screen and calls tapMyTab, and page finds a fragment in whichever
 * activity is running. chooseServer works the dialog that a server item opens. The server type
 * lives in URLChooser's static state, so the @After step resets it to Product for later tests.
 */
package com.solnolia.app.icar.ui.fragment;

import android.os.Looper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.obsato.android.widgets.SettingsItem;
import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.icar.ui.activity.MainActivity;
import com.solnolia.app.icar.ui.activity.MyCouponsActivity;
import com.solnolia.app.icar.ui.activity.SettingActivity;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.WebViewActivity;
import com.solnolia.app.lib.model.http.URLChooser;
import com.solnolia.app.lib.util.SystemUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MyAndCodeLoginTest extends IcarTestBase {

    /**
     * fiveTapsShowTheServerChoiceWhichLogsOut switches the static server type. Without this reset,
     * a failure before its own switch back would leave Test set for the next test.
     */
    @After
    public void productServer() {
        URLChooser.setBaseURLType(URLChooser.BaseURLType.Product);
    }

    /**
     * Scans the activity's support fragments in order and returns the first that is an instance of
     * cls, a subclass included. It returns null when none matches.
     */
    private static <T extends Fragment> T page(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * The tab bar is child 1 of the pager's parent. Tab index 2 is the third tab, labelled "我的" in
     * StartupTest, and the click goes to its custom view.
     */
    private static void tapMyTab(MainActivity main) {
        View pager = main.findViewById(R.id.viewPage);
        click(((TabLayout) ((ViewGroup) pager.getParent()).getChildAt(1)).getTabAt(2).getCustomView());
    }

    private static MainActivity mainOnMyTab() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        tapMyTab(main);
        return main;
    }

    /**
     * Both dialog lookups take the latest dialog. The radio must be picked before btnPositive
     * confirms it.
     */
    private static void chooseServer(SettingsItem item, int radio) {
        click(item);
        click(ShadowDialog.getLatestDialog().findViewById(radio));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
    }

    @Test
    public void codeLoginWithImageAndSmsCodes() throws Exception {
        // With nobody logged in, the tap on the my tab starts the login screen. Its intent is the
        // one that nextStarted returns here.
        mainOnMyTab();
        LoginActivity login = start(LoginActivity.class, nextStarted()).get();
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 was selected just above, so the code-login fragment is present to be found.
        CaptchaLoginFragment cf = page(login, CaptchaLoginFragment.class);
        // The server keys image codes by this device id. The last assertion checks that the same
        // id is recorded for the account at login.
        String sid = SystemUtil.getImei();
        // A TransitionDrawable shows the captcha image has loaded. Clicking the image must load a
        // new drawable object, not the same one again.
        waitFor(() -> cf.imageCaptcha.getDrawable() instanceof TransitionDrawable);
        Drawable first = cf.imageCaptcha.getDrawable();
        click(cf.imageCaptcha);
        waitFor(() -> cf.imageCaptcha.getDrawable() instanceof TransitionDrawable && cf.imageCaptcha.getDrawable() != first);

        cf.edtUsername.setText("13800000002");
        // With only the phone number filled in, the SMS button toasts instead of sending.
        expectToast(cf.btnCaptcha, "请输入图形验证码!");
        String image = server.imageCode(sid);
        cf.edtImageCaptcha.setText(image);
        click(cf.btnCaptcha);
        // A valid send disables the button and starts a 60-second countdown. Idling the main
        // looper 61 seconds runs past its end, so the button is enabled again with the retry
        // label.
        waitFor(() -> !cf.btnCaptcha.isEnabled());
        assertEquals("60秒后重新获取", cf.btnCaptcha.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(cf.btnCaptcha.isEnabled());
        assertEquals("重新获取", cf.btnCaptcha.getText().toString());

        View button = login.findViewById(R.id.btnServerLogin);
        expectToast(button, "短信验证码不能为空!");
        // The SMS code is the one the test's server last sent to this number.
        cf.edtSmsCaptcha.setText(server.lastSmsCode("13800000002", 4));
        // Appending "0" spoils the image code while the SMS code is valid. Login therefore fails
        // on the image code with its own toast.
        cf.edtImageCaptcha.setText(image + "0");
        expectToast(button, "图形验证码错误");
        cf.edtImageCaptcha.setText(image);
        click(button);
        waitFor(login::isFinishing);
        // The account 13800000002 has user id 1002 on the test server.
        assertEquals(1002, App.loginInfo.getUserInfo().getId());
        assertEquals(sid, server.deviceId("13800000002"));
    }

    @Test
    public void myTabRowsOpenTheirPages() throws Exception {
        loginAs("13800000001", "abc12345");
        MyFragment my = page(mainOnMyTab(), MyFragment.class);
        // The number is masked: "13800000001" shows as "138****0001".
        assertEquals("138****0001", my.tvUserMobile.getText().toString());
        // links and rows pair by index. Clicking row i must start WebViewActivity with a link
        // ending in "/page/" plus links[i], so clicking R.id.msg opens "notice-list.html?id=1001".
        String[] links = {"notice-list.html?id=1001", "help.html", "about.html"};
        int[] rows = {R.id.msg, R.id.helpCenter, R.id.aboutUs};
        for (int i = 0; i < rows.length; i++) {
            click(my.getView().findViewById(rows[i]));
            Intent web = nextStarted();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra(WebViewActivity.EXTRA_LINK).endsWith("/page/" + links[i]));
        }
        click(my.getView().findViewById(R.id.myCoupon));
        assertEquals(MyCouponsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(my.getView().findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void fiveTapsShowTheServerChoiceWhichLogsOut() throws Exception {
        loginAs("13800000001", "abc12345");
        MainActivity main = mainOnMyTab();
        MyFragment my = page(main, MyFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Four taps leave the server item invisible. Only the fifth tap shows it.
        for (int i = 0; i < 4; i++) {
            click(my.tvUserMobile);
        }
        assertEquals(View.INVISIBLE, my.siSelectServer.getVisibility());
        click(my.tvUserMobile);
        assertEquals(View.VISIBLE, my.siSelectServer.getVisibility());

        // Choosing the test server logs the user out: the mobile shows "--", App.loginInfo is
        // cleared, and an activity is started with the logout action.
        chooseServer(my.siSelectServer, R.id.netTest);
        assertEquals(URLChooser.BaseURLType.Test, URLChooser.getBaseURLType());
        assertEquals("测试环境", my.siSelectServer.getDescription().toString());
        assertEquals("--", my.tvUserMobile.getText().toString());
        assertNull(App.loginInfo);
        assertEquals(MainActivity.ACTION_LOGOUT_STATUS, nextStarted().getAction());

        // After logout, the my tab opens login again. The login screen's own server item is
        // visible and already shows the test environment, so the choice carries over between
        // screens.
        tapMyTab(main);
        LoginActivity login = start(LoginActivity.class, nextStarted()).get();
        SettingsItem loginServer = login.findViewById(R.id.siSelectServer);
        assertEquals(View.VISIBLE, loginServer.getVisibility());
        assertEquals("测试环境", loginServer.getDescription().toString());
        NormalLoginFragment nf = page(login, NormalLoginFragment.class);
        nf.edtUsername.setText("13900000003");
        nf.edtPassword.setText("zxc12345");
        click(login.findViewById(R.id.btnServerLogin));
        waitFor(login::isFinishing);
        // A login on the test server updates the my fragment that was created before the logout.
        assertEquals("139****0003", my.tvUserMobile.getText().toString());
        // Choosing the formal server from the login screen sets the static type back to Product.
        chooseServer(loginServer, R.id.netFormal);
        assertEquals(URLChooser.BaseURLType.Product, URLChooser.getBaseURLType());
        assertEquals("正式环境", loginServer.getDescription().toString());
    }
}
