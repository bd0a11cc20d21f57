/*
 * Hosts the app's three-page main screen: a pager of the car model list, order list and personal
 * fragments, driven by a TabLayout whose tabs carry custom icon-and-title views. Setup in
 * initEventAndData starts the push service, builds the pages and tabs, asks the presenter to check
 * the installed version code, and registers the "wxLogin" broadcast receiver that onDestroy
 * unregisters. Tab taps go through tabOnClickListener, which sends users without login info to
 * LoginActivity instead of opening the order or personal page. A logout intent delivered through
 * onNewIntent returns the pager to the first page, and back presses ask before exiting the app.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obsato.android.common.utils.ContextUtils;
import com.obsato.android.common.utils.Log;
import com.obsato.android.widgets.dialog.CommonDialog;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igexin.sdk.PushManager;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.MainContract;
import com.solnolia.app.icar.model.bean.VersionBean;
import com.solnolia.app.icar.presenter.MainPresenter;
import com.solnolia.app.icar.ui.adapter.FragmentAdapter;
import com.solnolia.app.icar.ui.fragment.CarModelListFragment;
import com.solnolia.app.icar.ui.fragment.MyFragment;
import com.solnolia.app.icar.ui.fragment.OrderListFragment;
import com.solnolia.app.icar.upgrade.UpgradeHelper;
import com.solnolia.app.icar.util.IcarBroadcastReceiver;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.BaseActivity;
import com.solnolia.app.lib.util.getui.GetuiIntentService;
import com.solnolia.app.lib.util.getui.GetuiPushService;
import com.solnolia.app.lib.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    public static final String ACTION_LOGIN_REFRESH = "login_refresh";
    public static final String ACTION_LOGOUT_STATUS = "logoutStatus";

    /**
     * Titles, icons and the fragments list are all read by the same index, so the three must stay
     * in the same order and length; an extra title without an icon would run past the end of
     * DEFAULT_TAB_IMG in the tab loop.
     */
    private static final int[] DEFAULT_TAB_TITLE = {
            R.string.homePage,
            R.string.order,
            R.string.my
    };
    private static final int[] DEFAULT_TAB_IMG = {
            R.drawable.selector_main_tab_home,
            R.drawable.selector_main_tab_order,
            R.drawable.selector_main_tab_my
    };

    @BindView(R.id.viewPage)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    private IcarBroadcastReceiver mBroadcastReceiver = new IcarBroadcastReceiver();

    private FragmentAdapter mFragAdapter;
    private CarModelListFragment mCarModelListFrag = new CarModelListFragment();
    private OrderListFragment mOrderListFrag = new OrderListFragment();
    private MyFragment mMyFrag = new MyFragment();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    private UpgradeHelper upgradeHelper;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        PushManager.getInstance().initialize(this.getApplicationContext(), GetuiPushService.class);
        // GetuiIntentService 为自定义的推送服务事件接收类
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);

        fragments.add(mCarModelListFrag);
        fragments.add(mOrderListFrag);
        fragments.add(mMyFrag);

        for (int i = 0; i < DEFAULT_TAB_TITLE.length; i++) {
            mTabTitles.add(getString(DEFAULT_TAB_TITLE[i]));
        }

        mFragAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPager.setAdapter(mFragAdapter);
        // A limit of 2 pages on either side of the current one covers all three pages, so
        // switching tabs does not recreate the fragments.
        mViewPager.setOffscreenPageLimit(2);
        // Tabs are created from the adapter's pages here; the loop below then replaces each tab's
        // content with item_main_tab and hides the indicator by giving it zero height.
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < mTabTitles.size(); i++) {
            TabLayout.Tab itemTab = mTabLayout.getTabAt(i);
            if (itemTab == null) {
                continue;
            }
            itemTab.setCustomView(R.layout.item_main_tab);
            View tabView = itemTab.getCustomView();
            TextView textView = tabView.findViewById(R.id.tvName);
            textView.setText(mTabTitles.get(i));
            ImageView imageView = tabView.findViewById(R.id.ivImg);
            imageView.setImageResource(DEFAULT_TAB_IMG[i]);
            // The tag holds the page index that tabOnClickListener reads back to decide whether a
            // login is needed and which tab to select.
            tabView.setTag(i);
            tabView.setOnClickListener(tabOnClickListener);
        }

        // Marks the first tab's custom view selected by hand so its selector drawable shows the
        // active state at start; this relies on tab 0 existing.
        mTabLayout.getTabAt(0).getCustomView().setSelected(true);

        int currentVersion = ContextUtils.getVersionCode(this);
        Log.i("hl","当前版本号是：" + currentVersion);
        mPresenter.checkVersion(currentVersion);

        // 接收微信登录结果，onDestroy 中注销
        registerBroadcastReceiver(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in registerBroadcastReceiver; upgradeHelper is non-null
        // only if showUpdateDialog ran, hence the check.
        unregisterReceiver(mBroadcastReceiver);
        if (upgradeHelper != null) {
            upgradeHelper.unregisterReceiver();
        }
        super.onDestroy();
    }

    private View.OnClickListener tabOnClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int pos = (int) v.getTag();
            // Pages 1 and 2 (orders and personal) need login: with no App.loginInfo the tap opens
            // LoginActivity and the current tab stays selected, while page 0 is selectable without
            // a login.
            if ((pos == 1 || pos == 2) && App.loginInfo == null) {
                startActivity(LoginActivity.class);
            } else {
                TabLayout.Tab tab = mTabLayout.getTabAt(pos);
                if (tab != null) {
                    tab.select();
                }
            }
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onBackPressedSupport() {
        // Back never finishes the activity directly; every press goes through the confirmation
        // dialog.
        showExitDialog();
    }

    private void showExitDialog() {
        CommonDialog.showChooseDialog(
                mContext,
                "",
                getString(R.string.isExitApp),
                getString(R.string.determine),
                getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        // Only the confirm button exits the whole app through App.exitApp; cancel
                        // or any other button just dismisses the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            App.getInstance().exitApp();
                        }
                    }
                });
    }

    @Override
    public void showUpdateDialog(VersionBean upgradeInfo) {
        // Kept in a field so onDestroy can call unregisterReceiver on this helper.
        upgradeHelper = new UpgradeHelper(this,upgradeInfo);
        upgradeHelper.showUpgradeDialog();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        Log.i("hl","MainActivity....onNewIntent()");
        // Only the logout action is handled: it moves the pager back to the first page and marks
        // that tab's view selected.
        if (ACTION_LOGOUT_STATUS.equals(intent.getAction())) {
            Log.i("hl","MainActivity....onNewIntent() logout...");
            mTabLayout.getTabAt(0).getCustomView().setSelected(true);
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is forwarded, and only to the fragment at page 0
        // (the car model list); other results get just the default handling.
        if (requestCode == 10000 && resultCode == 10001) {
            mFragAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Registers for the "wxLogin" action only, on whatever context is passed; onDestroy
     * unregisters through this activity, which matches the call made with this in
     * initEventAndData.
     */
    public void registerBroadcastReceiver(Context ctx) {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("wxLogin");
        ctx.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
}
