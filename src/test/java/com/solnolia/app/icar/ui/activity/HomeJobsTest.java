/*
 * Drives the splash, home tab, search, filter and city picker screens against the test server, and
 * checks what they request, store and draw. Home tests go through launch(), which sets or leaves
 * unset the location fix, starts the splash, waits for a new init request and a filled city table,
 * and returns the intent for MainActivity. home() then starts that activity and returns the view
 * of its CarModelListFragment. The location property stays set across tests, so clearCity()
 * removes it after each one. Helpers read request parameters back from the server's log and row
 * text out of RecyclerViews.
 */
package com.solnolia.app.icar.ui.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.baidu.location.LocationClient;
import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.AreaBean;
import com.solnolia.app.icar.model.bean.PromotionCarModelListBean;
import com.solnolia.app.icar.model.db.AreaBeanDaoUtils;
import com.solnolia.app.icar.model.db.BarrageBeanDaoUtils;
import com.solnolia.app.icar.model.db.SeachHistoryDaoUtils;
import com.solnolia.app.icar.ui.adapter.PromotionCarModelListAdapter;
import com.solnolia.app.icar.ui.fragment.CarModelListFragment;
import com.solnolia.app.icar.util.CityUtil;
import com.solnolia.app.lib.base.WebViewActivity;
import com.solnolia.app.lib.util.PrefsUtils;
import com.solnolia.app.lib.widget.BarrageDialog;
import com.solnolia.app.lib.widget.LettersView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends IcarTestBase {

    private static final String INIT = "api/appInit/getInitParam";
    private static final String MODELS = "api/icar/n/model/queryCarModelsByArea";
    /**
     * Used for the DAO helpers and stored preferences the assertions read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by home(); the city pick test hands the picker's result to it.
     */
    private MainActivity main;

    @After
    public void clearCity() {
        // A system property lasts for the whole JVM, so without this a later test would launch
        // with the previous fix.
        System.clearProperty(LocationClient.CITY_PROPERTY);
    }

    /** Starts the app with that location fix; returns the intent the splash opened once its init params came back. */
    private Intent launch(String city) throws Exception {
        if (city != null) {
            System.setProperty(LocationClient.CITY_PROPERTY, city);
        }
        // The count taken before launch lets the wait tell this launch's init request apart from
        // those made by earlier launches in the same test.
        final int calls = server.requests(INIT).size();
        start(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Both conditions are needed, because the request can come back before the city table has
        // been written.
        waitFor(() -> server.requests(INIT).size() > calls && !cities().isEmpty());
        // Pending work runs first so the splash has already started MainActivity before its intent
        // is taken.
        settle();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private View home(String city) throws Exception {
        main = start(MainActivity.class, launch(city)).get();
        // The home tab is the CarModelListFragment among the attached fragments; if none is
        // attached the test fails here.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarModelListFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    private List<String> cities() {
        List<String> names = new ArrayList<>();
        for (AreaBean a : new AreaBeanDaoUtils(app).queryAllCities()) {
            names.add(a.getAreaName());
        }
        return names;
    }

    /**
     * Only rows currently laid out are read, not every adapter item; each name is followed by ';'.
     */
    private static String names(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            sb.append(text(rv.getChildAt(i), R.id.tvCarModelName)).append(';');
        }
        return sb.toString();
    }

    /**
     * ShadowDialog records every shown dialog, so filtering on BarrageDialog counts the barrage
     * pop-ups apart from any other dialog.
     */
    private static List<Dialog> barrages() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BarrageDialog) {
                shown.add(d);
            }
        }
        return shown;
    }

    private static String link(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(WebViewActivity.EXTRA_LINK);
    }

    @Test
    public void splashStoresCitiesBarrageTimeAndCity() throws Exception {
        launch("北京市");
        // The first launch has no stored time, so updateTime is sent empty; later launches send
        // the value stored under the base URL key checked below.
        assertEquals("", server.requests(INIT).get(0).get("updateTime"));
        assertEquals("[北京, 长沙市, 重庆, 广州, 上海市, 深圳市]", cities().toString());
        assertEquals(1, new BarrageBeanDaoUtils(app).queryBarrage().getPop());
        // A fix of 北京市 is stored as 北京, without the trailing 市.
        assertEquals("北京", CityUtil.getLocationCityName(app));
        assertFalse(PrefsUtils.h5QueryData(app, server.baseUrl() + "_last_update_time").isEmpty());
    }

    @Test
    public void splashSendsLastTimeReplacesCitiesOnlyWhenSentAndKeepsStoredCity() throws Exception {
        launch(null);
        // With no fix the stored city falls back to 全国.
        assertEquals("全国", CityUtil.getLocationCityName(app));
        String time = PrefsUtils.h5QueryData(app, server.baseUrl() + "_last_update_time");
        launch("上海市");
        assertEquals(time, server.requests(INIT).get(1).get("updateTime"));
        // The second reply brings no new areas, so the table still holds the six seed cities
        // rather than being emptied.
        assertEquals(6, cities().size());
        assertEquals("上海", CityUtil.getLocationCityName(app));
        server.putArea(7, "厦门");
        // Clearing the fix means the third launch has none; area 7 is appended once the splash
        // stores the reply, and the city saved by the second launch stays.
        System.clearProperty(LocationClient.CITY_PROPERTY);
        launch(null);
        waitFor(() -> cities().toString().equals("[北京, 长沙市, 重庆, 广州, 上海市, 深圳市, 厦门]"));
        assertEquals("上海", CityUtil.getLocationCityName(app));
    }

    @Test
    public void homeShowsCityModelsPromotionsBarrageAdsAndOpensPages() throws Exception {
        View home = home("北京市");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView promotions = home.findViewById(R.id.rvPromotion);
        ViewPager pages = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is its ViewPager; waiting for two list rows, three promotions
        // and more than one page means every section has loaded.
        waitFor(() -> list.getChildCount() == 2 && promotions.getChildCount() == 3 && pages.getChildCount() > 1);
        assertEquals("北京", text(home, R.id.tvCity));
        assertEquals("大众 朗逸 1.5L 自动舒适版;日产 轩逸 1.6L CVT 舒适版;", names(list));
        assertEquals("限时特惠", text(home, R.id.tvProTitle));
        View first = promotions.getChildAt(0);
        // The first promotion shows its amount off, a 9990 down payment and the old 11990 value;
        // the second shows a fraction discount instead.
        assertEquals("直降2000元", text(first, R.id.tvDiscount));
        assertEquals("9990元", text(first, R.id.tvFirstValue));
        assertEquals("11990", text(first, R.id.tvOldFirstValue));
        assertEquals("首付9折", text(promotions.getChildAt(1), R.id.tvDiscount));

        List<Dialog> barrages = barrages();
        assertEquals(1, barrages.size());
        // Tapping the barrage's promotion area closes the dialog and opens the promotion link on
        // the server.
        barrages.get(0).findViewById(R.id.layoutToPromotion).performClick();
        assertFalse(barrages.get(0).isShowing());
        assertEquals(server.baseUrl() + "h5/spring.html?id=1", link(nextStarted()));

        // The second list row is model 105 and the first banner page model 101; both open the
        // bundled detail page with the current city, while the second banner page opens a server
        // activity page tagged with the android channel.
        list.getChildAt(1).performClick();
        assertEquals("file:///android_asset/iCarForMobileH5/page/car-detail.html?id=105&cityName=北京", link(nextStarted()));
        pages.getChildAt(0).performClick();
        assertEquals("file:///android_asset/iCarForMobileH5/page/car-detail.html?id=101&cityName=北京", link(nextStarted()));
        pages.getChildAt(1).performClick();
        assertEquals(server.baseUrl() + "h5/activity.html?id=1&sourceChannel=android&cityName=北京", link(nextStarted()));
        home.findViewById(R.id.ivSeach).performClick();
        assertEquals(SeachCarModelActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void promotionDiscountKeepsItsFraction() {
        PromotionCarModelListBean.PromotionCarModelBean bean = new PromotionCarModelListBean.PromotionCarModelBean();
        bean.setDisplay_promot_discount("0.85");
        PromotionCarModelListAdapter adapter = new PromotionCarModelListAdapter(app, Collections.singletonList(bean));
        // A bare FrameLayout serves as the parent so the row can be inflated and bound without any
        // screen.
        PromotionCarModelListAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("首付8.5折", text(holder.itemView, R.id.tvDiscount));
    }

    /** Scrolls to the end while the backend is down, then again once it is back: the failed page shows. */
    private static void scrollPastAFailure(Runnable toEnd, RecyclerView list, int rows) throws Exception {
        // Earlier toasts are cleared so the wait below only matches a toast raised during this
        // outage.
        ShadowToast.reset();
        // While the server is down, reaching the end fails and the no-more toast shows; the wait
        // ends when it appears.
        whileServerDown(toEnd, () -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // After the outage the end is reached again and the list must grow to rows, so the failed
        // page is asked for again rather than skipped.
        server.copyCarModel(101, 20);
        toEnd.run();
        awaitCount(list, rows);
    }

    @Test
    public void homeLoadsNextPageAtTheEndCarryingUserDefined() throws Exception {
        // Twenty copies of model 101 plus the two Beijing seed models make 22 rows: a first page
        // of 20 and a second page of 2.
        server.copyCarModel(101, 20);
        View home = home("北京市");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 20);
        ((NestedScrollView) home.findViewById(R.id.view_main)).fullScroll(View.FOCUS_DOWN);
        // Reaching the bottom of the outer NestedScrollView loads the next page; the adapter count
        // is checked because rows below the fold need not be laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        List<Map<String, String>> calls = server.requests(MODELS);
        // Request 0 is the first page; request 1 is the load-more, which must ask for page 2 and
        // still carry userDefined=default.
        assertEquals("2", calls.get(1).get("page"));
        assertEquals("default", calls.get(1).get("userDefined"));
    }

    @Test
    public void homeAsksAgainForAPageThatFailed() throws Exception {
        server.copyCarModel(101, 20);
        View home = home("北京市");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        NestedScrollView scroll = home.findViewById(R.id.view_main);
        waitFor(() -> list.getChildCount() == 20);
        scrollPastAFailure(() -> {
            // Going to the top first makes every run a new move to the bottom, since a second
            // fullScroll from the bottom would not change position.
            scroll.scrollTo(0, 0);
            scroll.fullScroll(View.FOCUS_DOWN);
        }, list, 22);
    }

    @Test
    public void searchAndFilterAskAgainForAPageThatFailed() throws Exception {
        // The search and filter screens read the stored city, so it is set directly without going
        // through the splash.
        CityUtil.setLocationCityName(app, "北京市");
        server.copyCarModel(101, 20);
        SeachCarModelActivity s = start(SeachCarModelActivity.class, new Intent(app, SeachCarModelActivity.class)).get();
        s.etSeach.setText("大众");
        enter(s);
        awaitCount(s.mRecyclerView, 20);
        scrollPastAFailure(() -> {
            // The small upward scroll before the large downward one makes each run reach the end
            // again from above.
            s.mRecyclerView.scrollBy(0, -100);
            s.mRecyclerView.scrollBy(0, 100000);
        }, s.mRecyclerView, 21);

        // Coupon C201800011 filters the model list; it too gives 20 rows and then 21 after the
        // retried page.
        Intent intent = new Intent(app, CarModelListFilterActivity.class).putExtra("mCouponNum", "C201800011");
        RecyclerView cars = start(CarModelListFilterActivity.class, intent).get().mRecyclerView;
        awaitCount(cars, 20);
        scrollPastAFailure(() -> {
            cars.scrollBy(0, -100);
            cars.scrollBy(0, 100000);
        }, cars, 21);
    }

    @Test
    public void pickedCityGoesThroughMainToHomeWhichStoresItAndReloads() throws Exception {
        long id = 7;
        // Ten more areas with ids 7 to 16 give cities under more letters of the alphabet.
        for (String c : "大连,福州,杭州,济南,南京,青岛,天津,武汉,西安,郑州".split(",")) {
            server.putArea(id++, c);
        }
        View home = home("北京市");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        home.findViewById(R.id.tvCity).performClick();
        Intent asked = nextStarted();
        CityListActivity picker = start(CityListActivity.class, asked).get();
        // The picker orders cities by initial letter: 北京 at 0, C cities from 1, and S cities from
        // 10 once the ten added ones are counted.
        assertEquals(Integer.valueOf(1), picker.cityListAdapter.alphaIndexer.get("C"));
        assertEquals(Integer.valueOf(10), picker.cityListAdapter.alphaIndexer.get("S"));
        LettersView letters = picker.mLettersView;
        // The letter bar is split into 26 equal slots; 6.5 slots down is the middle of the
        // seventh, G, which jumps the list to 广州 at position 5.
        float y = letters.getHeight() * 6.5f / 26;
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        waitFor(() -> picker.lvCity.getFirstVisiblePosition() == 5);
        assertEquals("广州", text(picker.lvCity.getChildAt(0), R.id.tvCityName));
        // Back at the top, 重庆 sits at position 2, after 北京 and 长沙市.
        picker.lvCity.setSelection(0);
        waitFor(() -> picker.lvCity.getFirstVisiblePosition() == 0);
        View chongqing = picker.lvCity.getChildAt(2);
        assertEquals("重庆", text(chongqing, R.id.tvCityName));
        chongqing.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is handed to MainActivity as the answer to the intent it started,
        // which is how the pick reaches the home tab.
        shadowOf(main).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The reload shows Chongqing's two models, the label and stored city change, and no second
        // barrage dialog appears.
        waitFor(() -> names(list).equals("本田 思域 1.5T CVT 劲动版;长安 CS75 1.5T 自动豪华型;"));
        assertEquals("重庆", text(home, R.id.tvCity));
        assertEquals("重庆", CityUtil.getLocationCityName(app));
        assertEquals(1, barrages().size());
        // Request 1 is the reload after the pick; it carries the new city and the default
        // userDefined value.
        Map<String, String> reload = server.requests(MODELS).get(1);
        assertEquals("重庆", reload.get("cityName"));
        assertEquals("default", reload.get("userDefined"));
    }

    @Test
    public void cityListAsksServerWhenTableIsEmpty() throws Exception {
        // No launch has run, so the area table is still empty and the picker must fetch cities
        // itself.
        assertTrue(cities().isEmpty());
        CityListActivity picker = start(CityListActivity.class, new Intent(app, CityListActivity.class)).get();
        // The adapter only exists once the cities have arrived.
        waitFor(() -> picker.cityListAdapter != null);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < picker.cityListAdapter.getCount(); i++) {
            shown.append(((AreaBean) picker.cityListAdapter.getItem(i)).getAreaName()).append(';');
        }
        assertEquals("北京;长沙市;重庆;广州;上海市;深圳市;", shown.toString());
    }

    @Test
    public void cityListLetterBarWaitsForTheCities() throws Exception {
        // With the server down the picker has no cities, and touching the letter bar must leave
        // the list at its top without failing; the condition is true at once, so only the action
        // runs during the outage.
        whileServerDown(() -> {
            CityListActivity picker = start(CityListActivity.class, new Intent(app, CityListActivity.class)).get();
            picker.mLettersView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            assertEquals(0, picker.lvCity.getFirstVisiblePosition());
        }, () -> true);
    }

    /**
     * Counts model queries with exactly this search term, across first pages, load-more pages and
     * repeats.
     */
    private int searches(String term) {
        int n = 0;
        for (Map<String, String> p : server.requests(MODELS)) {
            n += term.equals(p.get("carmodelName")) ? 1 : 0;
        }
        return n;
    }

    /**
     * Focus is set on both the view and its shadow so the Enter down and up pair reaches the
     * search field, as a keyboard submit would.
     */
    private static void enter(SeachCarModelActivity s) {
        s.etSeach.requestFocus();
        shadowOf(s).setCurrentFocus(s.etSeach);
        s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchKeepsHistoryListsPagesOfMatchesAndShowsNoCarPanel() throws Exception {
        server.copyCarModel(101, 20);
        // home(null) leaves the city as 全国, and the search is later sent with cityName all.
        home(null).findViewById(R.id.ivSeach).performClick();
        SeachCarModelActivity s = start(SeachCarModelActivity.class, nextStarted()).get();
        // With no stored terms the history panel is hidden; Enter on an empty field only toasts.
        assertEquals(View.GONE, s.layoutSeachHistory.getVisibility());
        enter(s);
        assertEquals("输入框为空，请输入", ShadowToast.getTextOfLatestToast());

        s.etSeach.setText("大众");
        enter(s);
        // Twenty matches fill the first page; scrolling far down loads the 21st.
        waitFor(() -> s.mRecyclerView.getChildCount() > 0 && s.mRecyclerView.getAdapter().getItemCount() == 20);
        assertEquals(1, searches("大众"));
        // Request 0 is the home tab's load; request 1 is the search.
        assertEquals("all", server.requests(MODELS).get(1).get("cityName"));
        s.mRecyclerView.scrollBy(0, 100000);
        waitFor(() -> s.mRecyclerView.getAdapter().getItemCount() == 21);

        s.etSeach.setText("xyz");
        enter(s);
        // A term with no matches swaps the list for the no-car panel.
        waitFor(() -> s.layoutNoCar.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.mRecyclerView.getVisibility());

        // Clearing the field shows the history as tags, with the later term xyz first.
        s.ivDelete.performClick();
        assertEquals("", s.etSeach.getText().toString());
        assertEquals(View.VISIBLE, s.layoutSeachHistory.getVisibility());
        assertEquals(2, s.mTagContainerLayout.getChildCount());
        TextView tag = (TextView) s.mTagContainerLayout.getChildAt(1);
        assertEquals("xyz", ((TextView) s.mTagContainerLayout.getChildAt(0)).getText().toString());
        assertEquals("大众", tag.getText().toString());
        tag.performClick();
        // Three 大众 queries in all: the first search, its page 2 load and the one from the tag.
        waitFor(() -> searches("大众") == 3 && s.mRecyclerView.getVisibility() == View.VISIBLE);
        // The store still holds exactly two terms, so searching a stored term again adds no entry.
        assertEquals("[xyz, 大众]", new SeachHistoryDaoUtils(app).queryAllSeachHistory().toString());
    }
}
