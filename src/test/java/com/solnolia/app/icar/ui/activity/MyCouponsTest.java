/*
 * Checks the my-coupons screen for the seed users: how each coupon status is drawn, paging in
 * pages of 20 with a retry after a failed page, the use button that opens the model list filtered
 * by coupon, transfer with mobile checks, the empty panel and the return to login once the server
 * no longer knows the user. openMyCoupons() logs in, goes through the my tab and starts the coupon
 * screen from the intent its row starts; copyCoupons() adds server data before that.
 */
package com.solnolia.app.icar.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.util.CityUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyCouponsTest extends IcarTestBase {

    /** Gives the first seed user 16 more coupons, 21 in all. */
    private static void copyCoupons() {
        // The ids run from C201800030 to C201800045, each a copy of C201800012.
        for (int i = 30; i < 46; i++) {
            server.copyCoupon("C201800012", "C2018000" + i);
        }
    }

    /** Logs in, opens the my tab and taps its "my coupons" row. */
    private MyCouponsActivity openMyCoupons(String mobile, String password) throws Exception {
        loginAs(mobile, password);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        // Tab index 2 is the my tab; its rows exist only once the tab is shown and pending work
        // has run.
        main.mTabLayout.getTabAt(2).getCustomView().performClick();
        settle();
        // Drains every intent started so far, so the next nextStarted() call returns the one from
        // the coupon row.
        while (nextStarted() != null) {
        }
        main.findViewById(R.id.myCoupon).performClick();
        return start(MyCouponsActivity.class, nextStarted()).get();
    }

    @Test
    public void myCouponsAreDrawnByStatus() throws Exception {
        RecyclerView rv = openMyCoupons("13800000001", "abc12345").mRecyclerView;
        awaitCount(rv, 5);
        // Row 0 is a valid, transferable coupon; row 1 hides its threshold and transfer button and
        // shows the invalid layout.
        View valid = row(rv, 0);
        assertEquals("首付抵用券", text(valid, R.id.tvCouponName));
        assertEquals("首付抵", text(valid, R.id.tvRmbSymbol));
        assertEquals("1000", text(valid, R.id.tvFaceValue));
        assertEquals("首付满10000元可用", text(valid, R.id.tvEnoughMoney));
        assertEquals("2018-01-01至2030-12-31", text(valid, R.id.tvCouponValidDate));
        assertEquals(View.VISIBLE, valid.findViewById(R.id.tvCouponTransfer).getVisibility());
        View notTransferable = row(rv, 1);
        assertEquals(View.GONE, notTransferable.findViewById(R.id.tvEnoughMoney).getVisibility());
        assertEquals(View.GONE, notTransferable.findViewById(R.id.tvCouponTransfer).getVisibility());
        assertEquals(View.VISIBLE, notTransferable.findViewById(R.id.layoutCouponInvaid).getVisibility());
        // A fraction coupon shows its face value as a discount, 8.5折, not as an amount.
        assertEquals("8.5折", text(row(rv, 2), R.id.tvFaceValue));
        View used = row(rv, 3);
        assertEquals(View.VISIBLE, used.findViewById(R.id.tvCouponUsed).getVisibility());
        assertEquals(View.GONE, used.findViewById(R.id.layoutCouponInvaid).getVisibility());
        View expired = row(rv, 4);
        assertEquals(View.VISIBLE, expired.findViewById(R.id.ivCouponInVaild).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.tvCouponUsed).getVisibility());
    }

    @Test
    public void myCouponsLoadMoreOnScroll() throws Exception {
        copyCoupons();
        RecyclerView rv = openMyCoupons("13800000001", "abc12345").mRecyclerView;
        // Five seed coupons plus sixteen copies make 21: a page of 20, then one more on scroll.
        awaitCount(rv, 20);
        rv.scrollBy(0, 100000);
        awaitCount(rv, 21);
    }

    @Test
    public void myCouponsLoadTheFailedPageAgain() throws Exception {
        copyCoupons();
        RecyclerView rv = openMyCoupons("13800000001", "abc12345").mRecyclerView;
        awaitCount(rv, 20);
        // The scroll during the outage fails, and the wait ends on the no-more toast.
        whileServerDown(() -> rv.scrollBy(0, 100000), () -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        copyCoupons();
        // Scrolling up first lets the downward scroll reach the end again.
        rv.scrollBy(0, -500);
        rv.scrollBy(0, 100000);
        awaitCount(rv, 21);
        // The recorded query must ask for page 2, the page that failed, not start again from page
        // 1.
        assertEquals("2", server.requests("api/icar/coupon/getCustomerCouponInfo").get(0).get("pageNo"));
    }

    @Test
    public void useCouponListsTheModelsItAppliesToInTheStoredCity() throws Exception {
        // The filter screen reads the stored city and sends it as stored, 北京市.
        CityUtil.setLocationCityName(RuntimeEnvironment.getApplication(), "北京市");
        server.copyCarModel(101, 20);
        RecyclerView rv = openMyCoupons("13800000001", "abc12345").mRecyclerView;
        awaitCount(rv, 5);
        row(rv, 0).findViewById(R.id.tvCouponUse).performClick();
        Intent intent = nextStarted();
        // The use button passes the coupon's threshold and number on to the filter screen.
        assertEquals("10000", intent.getStringExtra("couponEnoughMoney"));
        assertEquals("C201800011", intent.getStringExtra("mCouponNum"));
        CarModelListFilterActivity cars = start(CarModelListFilterActivity.class, intent).get();
        awaitCount(cars.mRecyclerView, 20);
        cars.mRecyclerView.scrollBy(0, 100000);
        awaitCount(cars.mRecyclerView, 21);
        // With results the no-car panel is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, cars.layoutNoCar.getVisibility());
        List<Map<String, String>> queries = server.requests("api/icar/n/model/queryCarModelsByArea");
        Map<String, String> query = queries.get(queries.size() - 1);
        assertEquals("C201800011", query.get("couponNum"));
        assertEquals("北京市", query.get("cityName"));
        assertEquals("2", query.get("page"));

        // Row 2's coupon applies to no model, so its list shows the no-car panel and hides the
        // RecyclerView.
        row(rv, 2).findViewById(R.id.tvCouponUse).performClick();
        final View noCar = start(CarModelListFilterActivity.class, nextStarted()).get().layoutNoCar;
        waitFor(() -> noCar.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((View) noCar.getParent()).findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void transferCouponChecksMobileAndMovesItToTheReceiver() throws Exception {
        RecyclerView rv = openMyCoupons("13800000001", "abc12345").mRecyclerView;
        awaitCount(rv, 5);
        row(rv, 0).findViewById(R.id.tvCouponTransfer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        MyEditText mobile = (MyEditText) dialog.findViewById(R.id.edtMobile);
        View ok = dialog.findViewById(R.id.btnPositive);
        // An empty field, then seven digits, then an unregistered number are each refused, and the
        // coupon stays with user 1001.
        ok.performClick();
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        mobile.setText("1380000");
        ok.performClick();
        assertEquals("手机号输入有误!", ShadowToast.getTextOfLatestToast());
        mobile.setText("13000000000");
        ok.performClick();
        waitFor(() -> "接收人手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1001, server.couponOwner("C201800011"));
        assertTrue(rv.isShown());

        // A registered receiver closes the dialog, drops the giver's list from 5 rows to 4, moves
        // ownership to 1002 and is sent by POST.
        row(rv, 0).findViewById(R.id.tvCouponTransfer).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((MyEditText) dialog.findViewById(R.id.edtMobile)).setText("13800000002");
        dialog.findViewById(R.id.btnPositive).performClick();
        assertFalse(dialog.isShowing());
        awaitCount(rv, 4);
        assertEquals("赠送成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1002, server.couponOwner("C201800011"));
        assertEquals("POST", server.method("api/icar/coupon/transferCoupon"));
        assertEquals("月供立减券", text(row(rv, 0), R.id.tvCouponName));

        // The receiver's own list then shows two coupons.
        rv = openMyCoupons("13800000002", "qwe12345").mRecyclerView;
        awaitCount(rv, 2);
    }

    @Test
    public void noCouponsShowPanelAndLostLoginOpensLogin() throws Exception {
        // The third seed user has no coupons, so the empty panel replaces the list.
        final MyCouponsActivity coupons = openMyCoupons("13900000003", "zxc12345");
        waitFor(() -> coupons.layoutNoCoupon.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, coupons.layoutCoupon.getVisibility());

        loginAs("13800000002", "qwe12345");
        // Removing the user on the server after login makes the next coupon request fail as a lost
        // login, which opens LoginActivity with a toast.
        server.removeUser("13800000002");
        start(MyCouponsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCouponsActivity.class));
        final Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it polled for.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
    }
}
