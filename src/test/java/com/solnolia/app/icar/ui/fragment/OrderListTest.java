/*
 * Tests the main screen's order tab and its three child pages (all, appointment and use-car
 * orders), whose lists are filled from the test server. The tests cover row contents, the web
 * pages that rows and buttons open, lists following a re-login to another account, paging on
 * scroll and on pull-to-refresh, retrying a failed load-more, the empty view and an expired login.
 * openOrderTab must run first: it stores the order tab fragment in tab. list then selects a page
 * by its position in PAGES and returns that page's RecyclerView.
 */
package com.solnolia.app.icar.ui.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.icar.ui.activity.MainActivity;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.BaseFragment;
import com.solnolia.app.lib.base.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class OrderListTest extends IcarTestBase {

    /**
     * Every web link the order rows open starts with this asset path.
     */
    private static final String PAGE = "file:///android_asset/iCarForMobileH5/page/";
    /**
     * The order follows the order tab's own tabs: index 0 is all orders, 1 appointments and 2
     * use-car orders. list relies on this by using indexOf.
     */
    private static final List<Class<?>> PAGES = Arrays.<Class<?>>asList(
            AllOrderListFragment.class, AppointOrderListFragment.class, UseCarOrderListFragment.class);

    /**
     * Set by openOrderTab and read by list and the tests. It is null until openOrderTab has run.
     */
    private OrderListFragment tab;

    /** Logs in, starts the main screen and taps its order tab. */
    private void openOrderTab(String mobile, String password, boolean accountClosed) throws Exception {
        loginAs(mobile, password);
        // The login already stored in the app stays while the server forgets the account. Its
        // order requests are then expected to fail as an expired login.
        if (accountClosed) {
            server.removeUser(mobile);
        }
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        TabLayout tabs = (TabLayout) ((ViewGroup) main.findViewById(R.id.viewPage).getParent()).getChildAt(1);
        // Drains every intent started so far, so later nextStarted and awaitStarted calls see only
        // what the test's own taps start.
        while (nextStarted() != null) {
        }
        // Tab 1 is the order tab. settle lets its fragment attach before it is looked up.
        tabs.getTabAt(1).getCustomView().performClick();
        settle();
        tab = child(main.getSupportFragmentManager().getFragments(), OrderListFragment.class);
    }

    /** Taps the order tab's page and returns its list. */
    private RecyclerView list(Class<?> page) throws Exception {
        // page must be one of PAGES. Any other class gives index -1, and getTabAt returns null for
        // it.
        tab.mTabLayout.getTabAt(PAGES.indexOf(page)).select();
        settle();
        return (RecyclerView) ((Fragment) child(tab.getChildFragmentManager().getFragments(), page))
                .getView().findViewById(R.id.view_main);
    }

    /**
     * Returns the first fragment in the list that is an instance of cls, or null when none is.
     */
    private static <T> T child(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * Unlike a single nextStarted call, this keeps polling until an intent appears. Activities
     * started after some async work are still caught.
     */
    private static Intent awaitStarted() throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * Clicks the view, waits for the started intent, asserts it targets WebViewActivity and
     * returns its EXTRA_LINK.
     */
    private static String linkOpenedBy(View view) throws Exception {
        view.performClick();
        Intent next = awaitStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(WebViewActivity.EXTRA_LINK);
    }

    private static void scrollDown(RecyclerView rv, int expectedCount) throws Exception {
        // 100000 pixels is far past any list's height. The scroll reaches the last row, which is
        // expected to load the next page before the count reaches expectedCount.
        rv.scrollBy(0, 100000);
        awaitCount(rv, expectedCount);
    }

    @Test
    public void orderTabShowsAllAppointmentAndUseCarOrders() throws Exception {
        openOrderTab("13800000001", "abc12345", false);
        assertEquals("全部", tab.mTabLayout.getTabAt(0).getText());
        assertEquals(View.VISIBLE, tab.layoutIndicator01.getVisibility());

        RecyclerView all = list(AllOrderListFragment.class);
        // The account 13800000001 has 8 orders on the test server: 2 appointments and 6 use-car
        // orders.
        awaitCount(all, 8);
        View first = row(all, 0);
        assertEquals("已受理", text(first, R.id.tvOrderStatus));
        assertEquals("日产 轩逸 1.6L CVT 舒适版", text(first, R.id.tvCarModelName));
        assertEquals("2018-03-08 10:00:00", text(first, R.id.tvOrderDate));
        assertEquals("我要申请", text(first, R.id.btnRight));

        RecyclerView appoint = list(AppointOrderListFragment.class);
        assertEquals(View.VISIBLE, tab.layoutIndicator02.getVisibility());
        assertEquals(View.INVISIBLE, tab.layoutIndicator01.getVisibility());
        awaitCount(appoint, 2);
        assertEquals("2018-03-07 10:00:00", text(row(appoint, 1), R.id.tvOrderDate));
        assertEquals("预约中", text(row(appoint, 1), R.id.tvOrderStatus));

        RecyclerView useCar = list(UseCarOrderListFragment.class);
        assertEquals(View.VISIBLE, tab.layoutIndicator03.getVisibility());
        awaitCount(useCar, 6);
        View inUse = row(useCar, 0);
        assertEquals("使用中", text(inUse, R.id.tvOrderStatus));
        assertEquals("10990", text(inUse, R.id.tvFirstValue));
        assertEquals("3090", text(inUse, R.id.tvAmount));
        // An order in use shows its amounts but no buttons.
        assertEquals(View.GONE, inUse.findViewById(R.id.btnLayout).getVisibility());
    }

    @Test
    public void orderRowsAndButtonsOpenTheirPages() throws Exception {
        openOrderTab("13800000001", "abc12345", false);
        RecyclerView all = list(AllOrderListFragment.class);
        awaitCount(all, 8);
        // Row 0 opens order-detail and row 2 opens car-rental-detail. The button on row 3 opens
        // the pickup-sign contracts list with flag=0, and the button on row 5 opens the sign list
        // with flag=1.
        assertEquals(PAGE + "order-detail.html?id=5008", linkOpenedBy(row(all, 0)));
        assertEquals(PAGE + "car-rental-detail.html?id=5006", linkOpenedBy(row(all, 2)));
        assertEquals(PAGE + "contractsList.html?orderId=5005&flag=0&path=api/icar/order/pickupSign",
                linkOpenedBy(row(all, 3).findViewById(R.id.btnRight)));
        assertEquals(View.GONE, row(all, 4).findViewById(R.id.btnLayout).getVisibility());
        assertEquals(PAGE + "contractsList.html?orderId=5003&flag=1&path=api/icar/order/sign",
                linkOpenedBy(row(all, 5).findViewById(R.id.btnRight)));

        // This account has an order in use, so applying from row 0 only toasts and starts no page.
        row(all, 0).findViewById(R.id.btnRight).performClick();
        waitFor(() -> "您已有进行中的订单（使用中），暂不能再次申请".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }

    @Test
    public void appointmentApplyOpensApplicationWithoutOpenOrder() throws Exception {
        openOrderTab("13800000002", "qwe12345", false);
        RecyclerView appoint = list(AppointOrderListFragment.class);
        awaitCount(appoint, 2);
        assertEquals(PAGE + "order-detail.html?id=5013", linkOpenedBy(row(appoint, 0)));
        assertEquals(PAGE + "car-apply.html?orderId=5012&userId=1002",
                linkOpenedBy(row(appoint, 1).findViewById(R.id.btnRight)));
    }

    @Test
    public void ordersFollowTheAccountLoggedInAgain() throws Exception {
        openOrderTab("13800000001", "abc12345", false);
        RecyclerView useCar = list(UseCarOrderListFragment.class);
        RecyclerView appoint = list(AppointOrderListFragment.class);
        RecyclerView all = list(AllOrderListFragment.class);
        awaitCount(all, 8);
        // Both login records are cleared before logging in as 13800000002. The three lists were
        // created for the first account and are never reopened; they must reload for the new one,
        // with all orders at 5 rows and use-car orders at 3.
        App.loginInfo = null;
        ServiceContext.getInstance().logout();
        LoginActivity.open(tab.getActivity(), "13800000002", "qwe12345");
        LoginActivity login = start(LoginActivity.class, nextStarted()).get();
        click(login.findViewById(R.id.btnServerLogin));
        waitFor(() -> all.getAdapter().getItemCount() == 5 && useCar.getAdapter().getItemCount() == 3);
        settle();
        // The last all-orders request carries the new account's id, 1002.
        List<Map<String, String>> asked = server.requests("api/icar/order/queryAllOrders");
        assertEquals("1002", asked.get(asked.size() - 1).get("id"));
        assertEquals("2018-02-05 09:00:00", text(row(all, 0), R.id.tvOrderDate));
        // The appointment list reloaded too. Its apply button carries userId=1002.
        assertEquals(PAGE + "car-apply.html?orderId=5012&userId=1002",
                linkOpenedBy(row(appoint, 1).findViewById(R.id.btnRight)));
    }

    /** Gives 13800000001 42 orders in all: 21 appointments and 21 leases. */
    private static void addOrders() {
        // The loop adds 19 orders of type 0 and 15 of type 1, 34 in all. With the account's
        // existing 8 orders that makes 42: 19 + 2 = 21 of the first kind and 15 + 6 = 21 of the
        // second.
        for (int i = 1; i <= 19; i++) {
            server.addOrder("13800000001", 0, 0, 101, String.format("2017-01-%02d 10:00:00", i));
            if (i <= 15) {
                server.addOrder("13800000001", 1, 8, 102, String.format("2017-02-%02d 10:00:00", i));
            }
        }
    }

    @Test
    public void listsPageOnScrollAndRefresh() throws Exception {
        addOrders();
        openOrderTab("13800000001", "abc12345", false);
        RecyclerView all = list(AllOrderListFragment.class);
        // Pages hold 20 rows: the first page gives 20, the second 40 and the third 42. A further
        // scroll makes a fourth request with page "4" that adds nothing, so the count stays 42.
        // The last row holds the earliest date added.
        awaitCount(all, 20);
        scrollDown(all, 40);
        scrollDown(all, 42);
        all.scrollBy(0, 100000);
        waitFor(() -> server.requests("api/icar/order/queryAllOrders").size() == 4);
        settle();
        assertEquals("4", server.requests("api/icar/order/queryAllOrders").get(3).get("page"));
        assertEquals(42, all.getAdapter().getItemCount());
        assertEquals("2017-01-01 10:00:00", text(row(all, 41), R.id.tvOrderDate));
        RecyclerView appoint = list(AppointOrderListFragment.class);
        // Appointments and use-car orders hold 21 each, so the second page adds a single row.
        awaitCount(appoint, 20);
        scrollDown(appoint, 21);
        RecyclerView useCar = list(UseCarOrderListFragment.class);
        awaitCount(useCar, 20);
        scrollDown(useCar, 21);

        // This order is added after the lists have loaded. Only a refresh can bring it to the top
        // of the all-orders list.
        long id = server.addOrder("13800000001", 1, 1, 103, "2018-04-01 09:00:00");
        list(AllOrderListFragment.class);
        SwipeRefreshLayout swipe = child(tab.getChildFragmentManager().getFragments(), AllOrderListFragment.class).mSwipeRefresh;
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. The test
        // reads it by reflection and calls onRefresh as a swipe would. The refresh must reload
        // only the first page, so the count drops to 20, and it must end with the spinner off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        awaitCount(all, 20);
        assertFalse(swipe.isRefreshing());
        assertEquals(PAGE + "car-rental-detail.html?id=" + id, linkOpenedBy(row(all, 0)));
    }

    @Test
    public void loadMoreAfterAFailedOneAsksThatPageAgain() throws Exception {
        addOrders();
        openOrderTab("13800000001", "abc12345", false);
        // The page's presenter is read from BaseFragment's private mPresenter so that getMoreOrder
        // can be called on it directly by reflection.
        Field presenter = BaseFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        for (String path : Arrays.asList("queryAppointmentOrders", "queryLeaseOrders")) {
            // Lease orders are shown on the use-car page, and appointment orders on the
            // appointment page.
            Class<?> page = path.equals("queryLeaseOrders") ? UseCarOrderListFragment.class : AppointOrderListFragment.class;
            RecyclerView rv = list(page);
            View error = ((View) rv.getParent()).findViewById(R.id.view_error);
            awaitCount(rv, 20);
            // A load-more made while the server is down must show the error view below the list.
            whileServerDown(() -> rv.scrollBy(0, 100000), () -> error.getVisibility() == View.VISIBLE);
            addOrders();
            Object p = presenter.get(child(tab.getChildFragmentManager().getFragments(), page));
            p.getClass().getMethod("getMoreOrder").invoke(p);
            // The retried load-more asks for page "2" again, the page that failed, not page 3.
            waitFor(() -> server.requests("api/icar/order/" + path).size() == 1);
            assertEquals("2", server.requests("api/icar/order/" + path).get(0).get("page"));
            awaitCount(rv, 21);

            whileServerDown(() -> rv.scrollBy(0, 100000), () -> error.getVisibility() == View.VISIBLE);
            addOrders();
            // Tapping the error view reloads from the first page, so the list is back to 20 rows.
            // Scrolling down from the top then loads a second page again.
            click(error);
            awaitCount(rv, 20);
            rv.scrollToPosition(0);
            settle();
            scrollDown(rv, 21);
        }
    }

    @Test
    public void noOrdersShowEmptyViewAndLostLoginOpensLogin() throws Exception {
        // 13900000003 has no orders. Every page must show its empty view and hide the list.
        openOrderTab("13900000003", "zxc12345", false);
        for (Class<?> page : PAGES) {
            final RecyclerView rv = list(page);
            final View empty = ((View) rv.getParent()).findViewById(R.id.view_empty);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, rv.getVisibility());
        }

        // The account is removed after login. Each page's request must open the login screen, and
        // the last toast says the login has expired.
        openOrderTab("13800000002", "qwe12345", true);
        for (Class<?> page : PAGES) {
            list(page);
            assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
