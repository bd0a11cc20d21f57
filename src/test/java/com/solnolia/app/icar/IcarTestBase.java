package com.solnolia.app.icar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.util.PwdUtils;
import com.solnolia.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the backend replacement (stubs/server), started once per
 * sandbox on a free port; the icar.baseUrl property points the app at it. Each test starts from
 * the seed data, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class IcarTestBase {

    protected static BackendServer server;

    @Before
    public void setUpServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.reset();
        System.setProperty("icar.baseUrl", server.baseUrl());
        App.loginInfo = null;
        ServiceContext.getInstance().logout();
    }

    /** Runs what the test left posted (ButterKnife re-enables clicks through a posted task). */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and runs what the tap posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and waits for the toast it leads to. */
    protected static void expectToast(View button, String text) throws Exception {
        ShadowToast.reset();
        click(button);
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A page's call to the app: the message JSON handed to the bridge's native.sendMessage. */
    protected static void sendToNative(WebView webView, String json) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("native");
        Method send = bridge.getClass().getMethod("sendMessage", String.class);
        send.setAccessible(true);
        send.invoke(bridge, json);
    }

    /** Runs the main looper, waiting for background requests, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Lets pending requests come back and runs what they posted. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the list holds n rows. */
    protected static void awaitCount(final RecyclerView rv, final int n) throws Exception {
        waitFor(() -> rv.getAdapter().getItemCount() == n);
    }

    /** The view of the list's row at position, scrolled into sight. */
    protected static View row(RecyclerView rv, int position) throws Exception {
        rv.scrollToPosition(position);
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Stops the backend replacement, as a lost network would, runs the step and waits until the
     * condition holds; then starts the backend again on its port, from the seed data.
     */
    protected static void whileServerDown(Runnable step, Callable<Boolean> until) throws Exception {
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            step.run();
            waitFor(until);
        } finally {
            server = BackendServer.start(port);
        }
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as Android would. */
    protected static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Logs in through the app's data layer and keeps the login as LoginPresenter does. */
    protected static LoginBean loginAs(String mobile, String password) {
        LoginBean bean = App.getAppComponent().getDataManager()
                .fetchLoginInfo(mobile, PwdUtils.encode(password)).blockingFirst().getData();
        bean.getUserInfo().setCreateTokenTime(System.currentTimeMillis());
        App.loginInfo = bean;
        ServiceContext.getInstance().login(ServiceContext.LoginType.NormalLoggedIn,
                bean.getUserInfo().getId() + "", bean);
        return bean;
    }
}
