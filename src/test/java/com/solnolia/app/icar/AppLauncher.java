package com.solnolia.app.icar;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solnolia.app.icar.ui.activity.MainActivity;
import com.solnolia.app.lib.util.SystemUtil;
import com.solnolia.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.time.Duration;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command. Robolectric is the app's host: it creates App from the manifest;
 * this launcher starts the launcher activity and then every activity the app starts, as Android
 * would, against the local backend replacement, until MainActivity shows, and prints the screen.
 * The user's touches come from -Dsteps="tap TEXT; tap #ID; taps N TEXT; type ID TEXT; enter; back" (one screen print
 * a step); in a typed text $sms stands for the latest SMS code and $image for the code in the phone's latest picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    private int toasts;
    private EditText typed;
    private BackendServer server;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("icar.baseUrl", server.baseUrl());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage
        // Robolectric's DownloadManager starts its ids at 0, which a phone's never hands out
        ((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/")));
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long end = System.currentTimeMillis() + 30000;
        while (!(top() instanceof MainActivity) && System.currentTimeMillis() < end) {
            host();
        }
        host();
        print("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] words = step.trim().split(" ", 3);
            if (words[0].isEmpty() || stack.isEmpty()) {
                continue;
            }
            if (words[0].equals("tap") || words[0].equals("taps")) {
                boolean quick = words[0].equals("taps"); // taps N TEXT: N quick taps
                String what = quick ? words[2] : step.trim().substring(4);
                View view = what.startsWith("#") ? byId(what.substring(1))
                        : tappable(find(root(), v -> v instanceof TextView && what.contentEquals(((TextView) v).getText()) && tappable(v) != null));
                if (view == null) {
                    System.out.println("not on the screen: " + step.trim());
                } else if (!view.isEnabled()) {
                    System.out.println("not enabled: " + step.trim());
                } else {
                    for (int i = 0; i < (quick ? Integer.parseInt(words[1]) : 1); i++) {
                        view.performClick();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    }
                }
            } else if (words[0].equals("type")) {
                View view = byId(words[1]);
                view = view == null || view instanceof EditText ? view : find(view, v -> v instanceof EditText);
                if (view == null) {
                    System.out.println("not on the screen: " + step.trim());
                } else {
                    typed = (EditText) view;
                    if (dialog() == null) {
                        shadowOf(top()).setCurrentFocus(typed); // the touch focuses the field
                    }
                    typed.setText(read(words.length > 2 ? words[2] : ""));
                }
            } else if (words[0].equals("enter")) {
                typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            } else if (words[0].equals("back") && dialog() != null) {
                dialog().onBackPressed();
            } else if (words[0].equals("back")) {
                top().onBackPressed();
            }
            host();
            print(step.trim());
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** The dialog on top, or null. */
    private static Dialog dialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            top = dialog.isShowing() ? dialog : top;
        }
        return top;
    }

    /** What the user sees on top: the dialog's window, else the top activity's. */
    private View root() {
        return dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The host's part for about a second: runs the main thread, starts and finishes activities. */
    private void host() throws Exception {
        for (int i = 0; i < 40 && !stack.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (!stack.isEmpty()) {
                top().getWindow().getDecorView().draw(new Canvas()); // a frame: scrolling pages move on
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent started = intents.pop();
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    try {
                        shadowOf(top()).receiveResult(started, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without asking for a result
                    }
                    stack.peek().restart().resume();
                }
            }
        }
    }

    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        boolean running = false;
        for (ActivityController<? extends Activity> controller : stack) {
            running |= controller.get().getClass() == cls;
        }
        boolean singleTask = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        if (running && (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            // singleTask: the running one comes to the top with the new intent;
            // FLAG_ACTIVITY_CLEAR_TOP (standard launch mode): it goes too, and a new one starts in its place
            while (top().getClass() != cls) {
                stack.pop().pause().stop().destroy();
                intents.pop();
            }
            if (singleTask) {
                stack.peek().newIntent(intent);
                return;
            }
            stack.pop().destroy();
            intents.pop();
        }
        System.out.println("Starting " + cls.getSimpleName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        intents.push(intent);
    }

    /** What the user reads on the phone: $sms is the latest SMS code the backend sent, $image the code in this phone's picture. */
    private String read(String text) {
        List<Map<String, String>> sent = server.requests("api/icar/n/common/createVerificationCode");
        String sms = null;
        for (int i = sent.size() - 1; i >= 0 && sms == null; i--) {
            sms = server.lastSmsCode(sent.get(i).get("phoneNumber"), Integer.parseInt(sent.get(i).get("type")));
        }
        return text.replace("$sms", String.valueOf(sms)).replace("$image", String.valueOf(server.imageCode(SystemUtil.getImei())));
    }

    /** The first visible view on the screen with that id name. */
    private View byId(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return find(root(), v -> v.getId() == id);
    }

    /** The view or the first parent that takes a tap, or null. */
    private static View tappable(View view) {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** The first visible view that matches, depth first. */
    private static View find(View view, Predicate<View> match) {
        if (!visible(view)) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(String step) {
        System.out.println("== " + step + (stack.isEmpty() ? ": the app has closed" : ": " + top().getClass().getSimpleName()));
        if (toasts < ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
        }
        if (!stack.isEmpty()) {
            print(top().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  [" + dialog.getClass().getSimpleName() + "]");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    /** Shown and on the screen (a pager's other pages are not). */
    private static boolean visible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void print(View view) {
        if (!visible(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
