/*
 * Checks that CommonDialog.showChooseDialog builds its dialog from the given title, message and
 * button labels. Each button hands its DialogInterface constant to the listener while the dialog
 * stays open. An empty title hides the title row.
 */
package com.obsato.android.widgets.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void showChooseDialogReportsButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> clicks = new ArrayList<>();
        // The listener only records which button was reported, so the order of the clicks can be
        // checked afterwards.
        CommonDialog dialog = CommonDialog.showChooseDialog(activity, "提示", "确定退出?", "确定", "取消",
                (d, which) -> clicks.add(which));
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.layoutTitle.getVisibility());
        assertEquals("提示", dialog.txtTitle.getText().toString());
        assertEquals("确定退出?", dialog.txtContent.getText().toString());
        assertEquals("确定", dialog.btnPositive.getText().toString());
        assertEquals("取消", dialog.btnNegative.getText().toString());
        dialog.btnPositive.performClick();
        dialog.btnNegative.performClick();
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), clicks);
        // Neither click dismissed the dialog on its own.
        assertTrue(dialog.isShowing());

        CommonDialog untitled = CommonDialog.showChooseDialog(activity, "", "清除缓存?", "确定", "取消", null);
        assertEquals(View.GONE, untitled.layoutTitle.getVisibility());
        // With a null listener, a click must still go through without throwing.
        untitled.btnPositive.performClick();
    }
}
