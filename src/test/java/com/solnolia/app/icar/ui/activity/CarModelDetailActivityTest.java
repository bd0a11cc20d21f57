/*
 * Checks that the appoint button on a car model's detail screen opens the web page activity on the
 * bundled appointment page for model 103, with the appointment title. The screen is launched
 * through its own open helper, and the intent that helper starts is caught and replayed into a
 * controlled activity.
 */
package com.solnolia.app.icar.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.lib.base.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class CarModelDetailActivityTest extends IcarTestBase {

    @Test
    public void appointButtonOpensTheAppointPageForTheModel() throws Exception {
        CarModelDetailActivity.open(Robolectric.setupActivity(Activity.class), 103);
        // open() only asks to start the screen, so nextStarted() supplies that intent with its 103
        // extra.
        ActivityController<CarModelDetailActivity> c = start(CarModelDetailActivity.class, nextStarted());
        c.get().findViewById(R.id.btnAppoint).performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/iCarForMobileH5/page/car-appoint.html?carModelId=103",
                page.getStringExtra(WebViewActivity.EXTRA_LINK));
        assertEquals("预约看车", page.getStringExtra(WebViewActivity.EXTRA_TITLE_STRING));
        c.pause().stop().destroy();
    }
}
