/*
 * Robolectric tests showing that ToastUtil.showSystemToast shows a string or a string resource
 * immediately on the main thread, skips empty text, and, when called from another thread, posts
 * the toast to the main looper. ShadowToast records what was shown.
 */
package com.obsato.android.common.utils;

import android.content.Context;
import android.os.Looper;

import com.obsato.android.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsOnMainThread() {
        // Empty text shows no toast at all.
        ToastUtil.showSystemToast(context, "");
        assertNull(ShadowToast.getTextOfLatestToast());
        ToastUtil.showSystemToast(context, "已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        ToastUtil.showSystemToast(context, R.string.drCommon_wanYuan);
        assertEquals("万元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postsFromOtherThreadToMainLooper() throws InterruptedException {
        Thread t = new Thread(() -> {
            ToastUtil.showSystemToast(context, "后台");
            ToastUtil.showSystemToast(context, R.string.drCommon_yuan);
        });
        t.start();
        t.join();
        // Toasts from the background thread are only queued; none appears until the main looper is
        // idled, which then shows both, the resource string last.
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("元", ShadowToast.getTextOfLatestToast());
    }
}
