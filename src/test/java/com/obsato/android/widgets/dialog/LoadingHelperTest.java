/*
 * Checks that every LoadingHelper made for the same activity drives one shared loading dialog.
 * Nested showLoading calls are counted, so only the hideLoading that matches the first show closes
 * the dialog, and a forced hide closes it at once. showLoading(false) hides the cancel icon and
 * makes the dialog not cancelable. showLoading(true) shows the icon, and tapping it cancels the
 * dialog. The last test makes sure a destroyed activity can still be garbage collected after a
 * helper was made for it.
 */
package com.obsato.android.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.obsato.android.widgets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingHelperTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void oneDialogPerActivityCountsNestedCalls() {
        LoadingHelper a = new LoadingHelper(activity);
        LoadingHelper b = new LoadingHelper(activity);
        a.showLoading(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View cancel = dialog.findViewById(R.id.imgCancel);
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, cancel.getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());

        b.showLoading(true);
        // The second helper reuses the first one's dialog rather than building another.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, cancel.getVisibility());
        a.hideLoading(false);
        assertTrue(dialog.isShowing());
        b.hideLoading(false);
        assertFalse(dialog.isShowing());

        // An extra hide at count zero leaves nothing owed: one show and one hide afterwards open
        // and close the dialog again.
        a.hideLoading(false);
        a.showLoading(true);
        assertTrue(dialog.isShowing());
        a.hideLoading(false);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forceCloseAndCancelButton() {
        LoadingHelper helper = new LoadingHelper(activity);
        helper.showLoading(true);
        helper.showLoading(true);
        helper.hideLoading(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());

        helper.showLoading(true);
        final boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.findViewById(R.id.imgCancel).performClick();
        // Dialog.cancel reaches the cancel listener through a message on the main looper, so the
        // looper must run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void finishedActivityIsNotKeptByItsDialog() throws Exception {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        WeakReference<Activity> gone = new WeakReference<>(c.get());
        new LoadingHelper(c.get()).hideLoading(false);
        c.get().finish();
        c.pause().stop().destroy();
        // Drops the last strong local reference, so only the weak one is left pointing at the
        // activity.
        c = null;
        // System.gc() is only a request, so it is retried up to 20 times, about a second in all,
        // until the reference clears.
        for (int i = 0; i < 20 && gone.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(gone.get());
    }
}
