/*
 * Drives the personal page: shows the masked login mobile, opens in-app HTML pages and activities
 * for messages, help, password, coupons, about and settings, starts the installment flow, and
 * offers a WeChat share sheet. Setup in initEventAndData fills the mobile and the server row,
 * subscribes to login events that refresh both, and builds the share popup. Five quick taps on the
 * mobile text reveal a hidden server switch row. Its dialog changes URLChooser as soon as a radio
 * button is picked, and on confirm it logs out if the choice differs from the one the dialog
 * opened with. Several handlers read App.loginInfo, which doLogout sets to null.
 */
package com.solnolia.app.icar.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsato.android.common.utils.ToastUtil;
import com.obsato.android.widgets.SettingsItem;
import com.obsato.android.widgets.dialog.BaseDialog;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.MyContract;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.icar.presenter.MyPresenter;
import com.solnolia.app.icar.ui.activity.ChangePwdActivity;
import com.solnolia.app.icar.ui.activity.MainActivity;
import com.solnolia.app.icar.ui.activity.MyCouponsActivity;
import com.solnolia.app.icar.ui.activity.SettingActivity;
import com.solnolia.app.icar.util.SkipPageUtils;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RootFragment;
import com.solnolia.app.lib.base.WebViewActivity;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.model.http.URLChooser;
import com.solnolia.app.lib.model.http.URLChooser.BaseURLType;
import com.solnolia.app.lib.util.SystemUtil;
import com.solnolia.app.lib.util.wx.SharePopupWindow;
import com.solnolia.app.lib.util.wx.WxShareAndLoginUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 个人设置界面
 */
public class MyFragment extends RootFragment<MyPresenter> implements MyContract.View {
    private static final String TAG = MyFragment.class.getSimpleName();
    @BindView(R.id.layout)
    View mLayout;
    @BindView(R.id.siSelectServer)
    SettingsItem siSelectServer;
    @BindView(R.id.tvUserMobile)
    TextView tvUserMobile;

    /**
     * Set only by the five-tap gesture in click and never reset. Once revealed, the server row
     * stays visible for this fragment instance, including when a login event re-runs
     * initNetSwitchDialog.
     */
    private boolean isShowChangeServer;
    /**
     * Created once in initEventAndData. share shows it, and each item handler dismisses it.
     */
    private SharePopupWindow mPop;
    /**
     * Logo decoded from resources on every popup item click, cancel included, and passed as the
     * share thumbnail.
     */
    private Bitmap bitmap;
    /**
     * The login-event subscription, disposed with the view so a destroyed page gets no more events.
     */
    private Disposable mLoginDisposable;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setUserMobile();
        // Applies the current reveal flag and base URL type to the server row. The same pair of
        // calls is repeated whenever a login event arrives.
        initNetSwitchDialog();
        //重新登录
        againLogin();
        mPop = new SharePopupWindow(getActivity());
        mPop.setOnItemClickListener(new SharePopupWindow.OnItemClickListener() {
            @Override
            public void setOnItemClick(View v) {
                bitmap = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.logo);
                switch (v.getId()) {
                    case R.id.layoutWechart://微信好友分享
                        // The friend and moments shares send the same link, title, text and logo
                        // and differ only in the target constant.
                        WxShareAndLoginUtils.WxUrlShare("http://download.example/static/faq/download.html",
                                "悦驾-轻松有车，省心用车",
                                "快来成为悦驾的一员吧！", bitmap,
                                WxShareAndLoginUtils.WECHAT_FRIEND);
                        mPop.dismiss();
                        break;
                    case R.id.layoutMoments://微信朋友圈分享
                        WxShareAndLoginUtils.WxUrlShare("http://download.example/static/faq/download.html",
                                "悦驾-轻松有车，省心用车",
                                "快来成为悦驾的一员吧！", bitmap,
                                WxShareAndLoginUtils.WECHAT_MOMENT);
                        mPop.dismiss();
                        break;
                    case R.id.tvCancel://取消
                        mPop.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 重新登录后监听
     */
    private void againLogin() {
        // Every LoginBean posted on the default RxBus re-reads the stored mobile and re-applies
        // the server row, so a fresh login shows the new account without recreating the fragment.
        mLoginDisposable = RxBus.getDefault().toFlowable(LoginBean.class).subscribe(new Consumer<LoginBean>() {
            @Override
            public void accept(LoginBean loginBean) throws Exception {
                setUserMobile();
                initNetSwitchDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stays null if againLogin never ran for this view.
        if (mLoginDisposable != null) {
            mLoginDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * 消息
     */
    @OnClick(R.id.msg)
    public void msg() {
        // The user id is appended as the id query parameter of a bundled asset page. This
        // dereferences App.loginInfo, so it needs a logged-in state.
        WebViewActivity.openLink(mContext,
                "file:///android_asset/iCarForMobileH5/page/notice-list.html?id=" + App.loginInfo.getUserInfo().getId(),
                getString(R.string.message), false);
    }

    /**
     * 帮助中心
     */
    @OnClick(R.id.helpCenter)
    public void helpCenter() {
        WebViewActivity.openLink(mContext, "file:///android_asset/iCarForMobileH5/page/help.html",
                getString(R.string.helpCenter), false);
    }

    /**
     * 修改密码
     */
    @OnClick(R.id.changePwd)
    public void changePwd() {
        startActivity(new Intent(getActivity(), ChangePwdActivity.class));
    }

    /**
     * 我的优惠卷
     */
    @OnClick(R.id.myCoupon)
    public void myCoupon() {
        startActivity(new Intent(getActivity(), MyCouponsActivity.class));
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.aboutUs)
    public void aboutUs() {
        WebViewActivity.openLink(mContext, "file:///android_asset/iCarForMobileH5/page/about.html",
                getString(R.string.aboutUs), false);
    }

    /**
     * H5分期
     */
    @OnClick(R.id.installment)
    public void installment() {
        // Offline taps only show a toast. Online, a user without both a WeChat openid and a
        // unionid is sent to WeChat login first; otherwise the presenter's saveDeviceId runs.
        // toGedaiH5 below is the contract callback that opens the page with the same two ids.
        if (!SystemUtil.isNetworkConnected()) {
            //提示用户无网络连接
            ToastUtil.showSystemToast(getActivity(), getString(R.string.pageNoNetwork));
        } else {
            LoginBean.UserInfoBean userInfo = App.loginInfo.getUserInfo();
            //openid 和 unionid 如果有任何一个为空则去微信登录
            if (TextUtils.isEmpty(userInfo.getOpenid()) || TextUtils.isEmpty(userInfo.getUnionid())) {
                WxShareAndLoginUtils.WxLogin();
            } else {
                mPresenter.saveDeviceId();
            }
        }
    }

    /**
     * 分享
     */
    @OnClick(R.id.invitingFriends)
    public void share() {
        //背景变灰
        mPop.backgroundAlpha(getActivity(), 0.5f);
        //显示窗口
        mPop.showAtLocation(mLayout,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    /**
     * 设置
     */
    @OnClick(R.id.setting)
    public void setting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    private void initNetSwitchDialog() {
        // INVISIBLE rather than GONE keeps the row's space in the layout while it is hidden.
        siSelectServer.setVisibility(isShowChangeServer ? View.VISIBLE : View.INVISIBLE);
        // Maps each of six base URL types to a description string. A type outside these six leaves
        // the previous description in place.
        BaseURLType urlType = URLChooser.getBaseURLType();
        if (urlType == BaseURLType.Development) {//开发
            siSelectServer.setDescription(R.string.netSwitchDialog_Dev);
        } else if (urlType == BaseURLType.Product) { //正式
            siSelectServer.setDescription(R.string.netSwitchDialog_formal);
        } else if (urlType == BaseURLType.Test) { //测试
            siSelectServer.setDescription(R.string.netSwitchDialog_Test);
        } else if (urlType == BaseURLType.PRODUCT_MERGECODE) {
            siSelectServer.setDescription(R.string.netSwitchDialog_MacHome);
        } else if (urlType == BaseURLType.MAC_COMPANY) {
            siSelectServer.setDescription(R.string.netSwitchDialog_MacCompany);
        } else if (urlType == BaseURLType.TEST_MERGECODE) {
            siSelectServer.setDescription(R.string.netSwitchDialog_Test_MergeCode);
        }

        // Replaces any earlier listener, so repeated calls from login events still open only one
        // dialog per click.
        siSelectServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetSwitchDialog();
            }
        });
    }

    private void showNetSwitchDialog() {
        final BaseDialog dialog = new BaseDialog(mContext);

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_net_switch_dialog, null);
        final RadioGroup netTypeGroup = view.findViewById(R.id.netType);
        // The matching radio button is checked before the change listener is attached below, so
        // showing the current type does not call URLChooser.setBaseURLType.
        BaseURLType urlType = URLChooser.getBaseURLType();
        if (urlType == BaseURLType.Development) {//开发
            netTypeGroup.check(R.id.netDev);
        } else if (urlType == BaseURLType.Product) { //正式
            netTypeGroup.check(R.id.netFormal);
        } else if (urlType == BaseURLType.MAC_COMPANY) {
            netTypeGroup.check(R.id.netMacCompany);
        } else if (urlType == BaseURLType.PRODUCT_MERGECODE) {
            netTypeGroup.check(R.id.netMacHome);
        } else if (urlType == BaseURLType.Test) { //测试
            netTypeGroup.check(R.id.netTest);
        } else if (urlType == BaseURLType.TEST_MERGECODE) {
            netTypeGroup.check(R.id.netTestMergeCode);
        }

        // Captured after the initial check. It stays -1 when the current type matched none of the
        // six branches.
        final int lastCheckedId = netTypeGroup.getCheckedRadioButtonId();
        // Each selection switches URLChooser and the row description at once. The confirm button
        // only decides whether to log out; a cancel picks the starting button again.
        netTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.netDev) {
                    URLChooser.setBaseURLType(BaseURLType.Development);
                    siSelectServer.setDescription(R.string.netSwitchDialog_Dev);


                } else if (checkedId == R.id.netFormal) {
                    URLChooser.setBaseURLType(BaseURLType.Product);
                    siSelectServer.setDescription(R.string.netSwitchDialog_formal);

                } else if (checkedId == R.id.netTest) {
                    URLChooser.setBaseURLType(BaseURLType.Test);
                    siSelectServer.setDescription(R.string.netSwitchDialog_Test);

                } else if (checkedId == R.id.netMacCompany) {
                    URLChooser.setBaseURLType(BaseURLType.MAC_COMPANY);
                    siSelectServer.setDescription(R.string.netSwitchDialog_MacCompany);

                } else if (checkedId == R.id.netMacHome) {
                    // netMacHome maps to PRODUCT_MERGECODE, which matches the description
                    // initNetSwitchDialog picks for that type.
                    URLChooser.setBaseURLType(BaseURLType.PRODUCT_MERGECODE);
                    siSelectServer.setDescription(R.string.netSwitchDialog_MacHome);

                } else if (checkedId == R.id.netTestMergeCode) {
                    URLChooser.setBaseURLType(BaseURLType.TEST_MERGECODE);
                    siSelectServer.setDescription(R.string.netSwitchDialog_Test_MergeCode);

                }
            }
        });

        dialog.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int curCheckId = netTypeGroup.getCheckedRadioButtonId();
                // Only the final selection counts. Example: the dialog opens on Test, and the user
                // picks Product and then Test again. The checked id equals lastCheckedId, so there
                // is no logout, even though URLChooser was set twice and ends on Test.
                if (curCheckId != lastCheckedId) {
                    doLogout();
                }
            }
        });
        // Back or an outside touch logs nobody out, so it keeps the starting server too.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // Checking the starting id fires the change listener, which sets URLChooser and
                // the row description back to the starting type.
                netTypeGroup.check(lastCheckedId);
            }
        });
        dialog.setTitle(R.string.selectServer);
        dialog.setContentViewNoPadding(view);
        dialog.show();
    }

    private void doLogout() {
        // Clears the shown mobile and the in-memory login, tells ServiceContext to log out, then
        // brings MainActivity forward with the logout action. FLAG_ACTIVITY_CLEAR_TOP finishes any
        // activities stacked above an existing MainActivity in the task.
        tvUserMobile.setText("--");
        App.loginInfo = null;
        ServiceContext.getInstance().logout();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setAction(MainActivity.ACTION_LOGOUT_STATUS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Uptime timestamps of the last five taps on the mobile text, oldest first. All five start at
     * zero.
     */
    long[] mHits = new long[5];

    @OnClick(R.id.tvUserMobile)
    public void click(View v) {
        //循环右移
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //获得当前系统已经启动的时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        //5次点击小于1200毫秒则触发某个操作
        if (mHits[0] >= (SystemClock.uptimeMillis() - 1200)) {
            // Example: taps at 10000, 10200, 10400, 10600 and 10800 ms leave mHits[0] = 10000, and
            // 10000 >= 10800 - 1200 = 9600, so the row is revealed. A tap that comes 1300 ms after
            // the fifth-to-last one fails the test. With fewer than five taps, mHits[0] is still
            // zero, which fails on any device that has been up longer than 1.2 s.
            isShowChangeServer = true;
            siSelectServer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {
        showLoading(false);
    }

    @Override
    public void hideProgress() {
        hideLoading(true);
    }

    @Override
    public void toGedaiH5() {
        LoginBean.UserInfoBean userInfo = App.loginInfo.getUserInfo();
        // Uses the same two-id test as installment: without both ids it falls back to WeChat
        // login, and with both it passes them to SkipPageUtils.openGegaiH5.
        if (TextUtils.isEmpty(userInfo.getOpenid()) || TextUtils.isEmpty(userInfo.getUnionid())) {
            //判断是否有wx登录需要的 openid 和 unionid
            WxShareAndLoginUtils.WxLogin();
        } else {
            SkipPageUtils.openGegaiH5(getActivity(), userInfo.getOpenid(), userInfo.getUnionid());
        }
    }

    /**
     * Masks the middle of the stored mobile: the first three characters, then four asterisks, then
     * everything from index 7. For example, 12345678901 becomes 123****8901. It expects at least
     * seven characters.
     */
    public void setUserMobile() {
        String mobile = ServiceContext.getUserMobile();
        mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        tvUserMobile.setText(mobile);
    }
}
