/*
 * Drives the account screens end to end in Robolectric against the backend replacement. Each test
 * starts MainActivity and follows every start the app asks for by building that activity from
 * nextStarted(). It then types into the forms and checks toasts, App.loginInfo and what the server
 * recorded. Because activities are started by hand, a test must build each requested activity
 * before touching it. A LoginActivity that is finishing is the sign that a login went through.
 * Accounts such as 13800000001 with id 1001 come from the seed data the base class resets before
 * each test.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.util.UserProfileUtils;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.util.PwdUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends IcarTestBase {

    /**
     * setup() creates, starts and resumes MainActivity before the test looks at it.
     */
    private static ActivityController<MainActivity> startMain() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Looks in the dialog created last, so it must follow right after the step that opened that
     * dialog.
     */
    private static void dialogButton(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /**
     * Taps a tab and builds the LoginActivity the app then asks for; the tap must lead to a start
     * request, or nextStarted() gives null.
     */
    private static LoginActivity openLogin(MainActivity main, int tab) {
        click(main.mTabLayout.getTabAt(tab).getCustomView());
        return start(LoginActivity.class, nextStarted()).get();
    }

    /**
     * The first fragment LoginActivity holds is the form with the username and password fields.
     */
    private static View passwordPage(LoginActivity login) {
        return login.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static void type(View page, int id, String text) {
        ((MyEditText) page.findViewById(id)).setText(text);
    }

    /**
     * Fills that form, taps login, then waits up to the 10 s of waitFor until LoginActivity
     * finishes.
     */
    private static void login(LoginActivity login, String mobile, String password) throws Exception {
        type(passwordPage(login), R.id.edtUsername, mobile);
        type(passwordPage(login), R.id.edtPassword, password);
        click(login.findViewById(R.id.btnServerLogin));
        waitFor(login::isFinishing);
    }

    private static String shownMobile(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tvUserMobile)).getText().toString();
    }

    @Test
    public void passwordLoginOpensTheLockedTabs() throws Exception {
        MainActivity main = startMain().get();
        LoginActivity login = openLogin(main, 1);
        // Tab 1 is locked while logged out: tapping it opened login, and the pager stayed on tab
        // 0.
        assertEquals(0, main.mViewPager.getCurrentItem());
        View page = passwordPage(login);
        View button = login.findViewById(R.id.btnServerLogin);
        // The checks come in this order: an empty mobile, a mobile of only 10 digits, an empty
        // password, then a wrong password that the server rejects.
        expectToast(button, "手机号不能为空!");
        type(page, R.id.edtUsername, "1380000000");
        expectToast(button, "手机号输入有误!");
        type(page, R.id.edtUsername, "13800000001");
        expectToast(button, "密码不能为空!");
        type(page, R.id.edtPassword, "abc12346");
        expectToast(button, "手机号或密码错误");
        assertNull(App.loginInfo);

        MyEditText password = page.findViewById(R.id.edtPassword);
        // The eye checkbox switches the field between showing and masking the password.
        click(page.findViewById(R.id.cbEye));
        assertTrue(password.getEditText().getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(page.findViewById(R.id.cbEye));
        assertTrue(password.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);

        login(login, "13800000001", "abc12345");
        assertEquals(1001, App.loginInfo.getUserInfo().getId());
        assertEquals("13800000001", UserProfileUtils.getInstance().getUserProfile().getUserInfo().getMobile());
        // The login handed the server the push client id for this mobile.
        assertEquals(PushManager.getInstance().getClientid(main), server.clientId("13800000001"));
        click(main.mTabLayout.getTabAt(1).getCustomView());
        assertEquals(1, main.mViewPager.getCurrentItem());
        click(main.mTabLayout.getTabAt(2).getCustomView());
        assertEquals(2, main.mViewPager.getCurrentItem());
        // The shown mobile keeps the first three and last four digits: 13800000001 becomes
        // 138****0001.
        assertEquals("138****0001", shownMobile(main));
    }

    @Test
    public void registerThenLogInWithTheNewAccount() throws Exception {
        LoginActivity login = openLogin(startMain().get(), 2);
        // Menu item 1 opens registration; this LoginActivity stays open underneath and logs in
        // with the new account at the end.
        login.toolbar.getMenu().performIdentifierAction(1, 0);
        RegisterActivity reg = start(RegisterActivity.class, nextStarted()).get();
        View ok = reg.findViewById(R.id.btnRegister);
        reg.edtUserName.setText("1370000000");
        expectToast(reg.tvVerifyCode, "手机号输入有误!");
        reg.edtUserName.setText("13800000001");
        expectToast(reg.tvVerifyCode, "该手机号已注册");
        reg.edtUserName.setText("13700000004");
        click(reg.tvVerifyCode);
        // Requesting a code disables the button while the 60-second countdown runs.
        waitFor(() -> !reg.tvVerifyCode.isEnabled());
        assertEquals("60秒后重新获取", reg.tvVerifyCode.getText().toString());
        String code = server.lastSmsCode("13700000004", 1);
        // The real code with a 0 appended is wrong. abcdefgh is refused by the password rule
        // before the wrong code is reported, so the rule is checked first.
        reg.edtVerifyCode.setText(code + "0");
        reg.edtPassword.setText("abcdefgh");
        expectToast(ok, "不符合密码规则!");
        reg.edtPassword.setText("abc45678");
        expectToast(ok, "短信验证码错误");
        reg.edtVerifyCode.setText(code);
        click(ok);
        waitFor(reg::isFinishing);
        assertEquals(PwdUtils.encode("abc45678"), server.password("13700000004"));

        login(login, "13700000004", "abc45678");
        assertEquals(server.userId("13700000004"), App.loginInfo.getUserInfo().getId());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        MainActivity main = startMain().get();
        LoginActivity login = openLogin(main, 2);
        click(passwordPage(login).findViewById(R.id.tvForgetPassword));
        ForgetPasswordActivity fp = start(ForgetPasswordActivity.class, nextStarted()).get();
        fp.edtUserName.setText("13700000009");
        expectToast(fp.tvVerifyCode, "该手机号未注册");
        fp.edtUserName.setText("13900000003");
        click(fp.tvVerifyCode);
        // The reset's code is looked up with type 2, registration's with 1; waiting on the server
        // covers the request's round trip.
        waitFor(() -> server.lastSmsCode("13900000003", 2) != null);
        fp.edtVerificationCode.setText(server.lastSmsCode("13900000003", 2));
        fp.edtPassword.setText("new12345");
        expectToast(fp.findViewById(R.id.btnRegister), "重设密码成功!");
        assertTrue(fp.isFinishing());
        assertEquals(PwdUtils.encode("new12345"), server.password("13900000003"));

        // After the reset the app asks for LoginActivity again.
        Intent back = nextStarted();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP); // in place of the first
        LoginActivity again = start(LoginActivity.class, back).get();
        click(again.findViewById(R.id.btnServerLogin)); // with the fields the reset filled in
        waitFor(again::isFinishing);
        assertEquals(1003, App.loginInfo.getUserInfo().getId());
        click(main.mTabLayout.getTabAt(2).getCustomView());
        assertEquals("139****0003", shownMobile(main));
    }

    @Test
    public void changePasswordFromMyTab() throws Exception {
        // loginAs runs before MainActivity starts, so the main screen opens logged in.
        loginAs("13800000002", "qwe12345");
        MainActivity main = startMain().get();
        click(main.mTabLayout.getTabAt(2).getCustomView());
        click(main.findViewById(R.id.changePwd));
        ChangePwdActivity cp = start(ChangePwdActivity.class, nextStarted()).get();
        View ok = cp.findViewById(R.id.btnOk);
        expectToast(ok, "请输入旧密码!");
        cp.edtOldPwd.setText("qwe12346");
        cp.edtNewPwd.setText("12345678");
        expectToast(ok, "不符合密码规则!");
        cp.edtNewPwd.setText("asd12345");
        expectToast(ok, "原密码错误");
        // Changing the stored user id makes the server refuse the session, which the app reports
        // as an expired login; 1002 is put back for the change that succeeds.
        App.loginInfo.getUserInfo().setId(9999);
        expectToast(ok, "登录已失效，请重新登录");
        App.loginInfo.getUserInfo().setId(1002);
        cp.edtOldPwd.setText("qwe12345");
        expectToast(ok, "修改密码成功!");
        assertTrue(cp.isFinishing());
        assertEquals(PwdUtils.encode("asd12345"), server.password("13800000002"));
    }

    @Test
    public void exitThenSettingsClearCacheLogoutAndLoginAgain() throws Exception {
        loginAs("13800000001", "abc12345");
        ActivityController<MainActivity> first = startMain();
        click(first.get().mTabLayout.getTabAt(2).getCustomView());
        // Back on the main screen asks for confirmation in a dialog: the negative button keeps the
        // activity, and the positive one finishes it.
        first.get().onBackPressed();
        assertEquals("确定退出应用吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtContent)).getText());
        dialogButton(R.id.btnNegative);
        assertFalse(first.get().isFinishing());
        first.get().onBackPressed();
        dialogButton(R.id.btnPositive);
        assertTrue(first.get().isFinishing());
        // The test plays the host, so the finished activity is torn down by hand.
        first.pause().stop().destroy();

        ActivityController<MainActivity> again = startMain();
        MainActivity main = again.get();
        click(main.mTabLayout.getTabAt(2).getCustomView());
        File cached = new File(main.getExternalCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // These 2048 bytes in the external cache show in settings as 2KB, and as 0.0Byte once
            // cleared.
            out.write(new byte[2048]);
        }
        click(main.findViewById(R.id.setting));
        SettingActivity settings = start(SettingActivity.class, nextStarted()).get();
        assertEquals("v1.0.0 build 1", settings.siVersion.getDescription().toString());
        assertEquals("2KB", settings.siCache.getDescription().toString());
        click(settings.siCache);
        dialogButton(R.id.btnPositive);
        assertFalse(cached.exists());
        assertEquals("0.0Byte", settings.siCache.getDescription().toString());

        click(settings.findViewById(R.id.tvLogout));
        dialogButton(R.id.btnPositive);
        assertNull(App.loginInfo);
        assertNull(UserProfileUtils.getInstance().getUserProfile());
        Intent back = nextStarted();
        assertEquals(MainActivity.ACTION_LOGOUT_STATUS, back.getAction());
        // Delivering the logout intent to the running MainActivity moves its pager back to the
        // first tab.
        again.newIntent(back);
        assertEquals(0, main.mViewPager.getCurrentItem());

        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava could not deliver are collected instead of thrown, so a failure during the
        // login after logout shows up as a non-empty list.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            login(openLogin(main, 2), "13800000002", "qwe12345");
        } finally {
            // Resetting the handler gives later tests RxJava's default behaviour again.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
        assertEquals("138****0002", shownMobile(main));
    }
}
