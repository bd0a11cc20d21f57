/*
 * Robolectric test for BaseDialog showing that the positive button stays hidden until it is set,
 * and that title, button text and content are applied. setContentViewNoPadding places the view as
 * the only content with no top padding, and the button's listener can dismiss the dialog. The
 * dialog is built on a set-up Activity so show() can attach it.
 */
package com.obsato.android.widgets.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obsato.android.widgets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    @Test
    public void titleContentAndPositiveButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final BaseDialog dialog = new BaseDialog(activity);
        View button = dialog.findViewById(R.id.btnPositive);
        // Views can be looked up before show(); the positive button starts gone.
        assertEquals(View.GONE, button.getVisibility());

        View content = new TextView(activity);
        dialog.setPositiveButton("确认", v -> dialog.dismiss());
        dialog.setTitle(R.string.drCommon_yuan);
        dialog.setContentViewNoPadding(content);
        dialog.show();
        FrameLayout frame = (FrameLayout) dialog.findViewById(R.id.layoutContent);
        assertEquals("元", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("确认", ((TextView) button).getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        // The given view becomes the first child of layoutContent, whose top padding is zero.
        assertSame(content, frame.getChildAt(0));
        assertEquals(0, frame.getPaddingTop());
        assertTrue(dialog.isShowing());
        // The click runs the listener passed to setPositiveButton, which dismisses the dialog.
        button.performClick();
        assertFalse(dialog.isShowing());
    }
}
