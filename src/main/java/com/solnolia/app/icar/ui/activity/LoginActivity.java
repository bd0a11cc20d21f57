/*
 * Login screen with two tabs over a ViewPager: a password-login page and a code-login page, each a
 * fragment holding its own inputs. The selected tab sets isNormalLogin, which picks the presenter
 * call made by the login button and the fragment getUserName reads from. The password getter
 * always reads the password fragment, and the captcha getters always read the code fragment.
 * toMainActivity posts a LoginBean on RxBus and closes the screen. The right toolbar title opens
 * registration. For any server type other than Product, a settings row opens a dialog that
 * switches URLChooser's base URL type.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsato.android.common.utils.Log;
import com.obsato.android.widgets.SettingsItem;
import com.obsato.android.widgets.dialog.BaseDialog;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.LoginContract;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.icar.presenter.LoginPresenter;
import com.solnolia.app.icar.ui.adapter.FragmentAdapter;
import com.solnolia.app.icar.ui.fragment.CaptchaLoginFragment;
import com.solnolia.app.icar.ui.fragment.NormalLoginFragment;
import com.solnolia.app.lib.base.BaseActivity;
import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.model.http.URLChooser;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewPage)
    ViewPager mViewPager;

    @BindView(R.id.toolBar)
    Toolbar toolbar;

    @BindView(R.id.siSelectServer)
    SettingsItem siSelectServer;

    /**
     * Extra keys under which open stores the mobile number and the password.
     */
    public static final String USER_NAME = "userName";
    public static final String USER_PASSWORD = "userPassword";

    /**
     * Titles in page order: index 0 goes with NormalLoginFragment and index 1 with
     * CaptchaLoginFragment, matching the tab listener, which treats position 0 as password login
     * and position 1 as code login.
     */
    private static final int[] DEFAULT_TAB_TITLE = {
            R.string.normalLogin,
            R.string.verifyCodeLogin
    };

    /**
     * Starts true because the pager first shows page 0, the password page.
     */
    private boolean isNormalLogin = true;
    private FragmentAdapter mFragAdapter;
    private NormalLoginFragment mNormalLoginFrag;
    private CaptchaLoginFragment mVerCodeLoginFrag;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<String> mTabTitles = new ArrayList<String>();

    /**
     * Starts the login screen with the mobile number and password stored under USER_NAME and
     * USER_PASSWORD, in place of a login screen already open below.
     */
    public static void open(Context context, String mobile, String password){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(USER_NAME, mobile);
        intent.putExtra(USER_PASSWORD, password);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, getString(R.string.login), getString(R.string.register));
        mNormalLoginFrag = new NormalLoginFragment();
        mVerCodeLoginFrag = new CaptchaLoginFragment();

        // The add order must match DEFAULT_TAB_TITLE, since the adapter pairs each fragment with
        // the title at the same index.
        fragments.add(mNormalLoginFrag);
        fragments.add(mVerCodeLoginFrag);

        for (int i = 0; i < DEFAULT_TAB_TITLE.length; i++)
            mTabTitles.add(getString(DEFAULT_TAB_TITLE[i]));

        mFragAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPager.setAdapter(mFragAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 exist; any other position would leave the mode and the
                // tab background unchanged.
                switch (tab.getPosition()){
                    case 0:
                        isNormalLogin = true;
                        mTabLayout.setBackgroundResource(R.drawable.tab_login_bg_normal);
                        break;
                    case 1:
                        isNormalLogin = false;
                        mTabLayout.setBackgroundResource(R.drawable.tab_login_bg_vercode);
                        break;
                }
                // Moves the pager to the page of the tapped tab.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initNetSwitchDialog();
    }

    @OnClick(R.id.btnServerLogin)
    public void onServerLoginClick(View view){
        // The current tab decides which login call runs; getUserName below follows the same flag,
        // so the user name comes from the visible page.
        if (isNormalLogin){
            mPresenter.normalLogin();
        }else{
            mPresenter.verCodeLogin();
        }
    }

    @Override
    protected void onRightTitleClick() {
        Log.e("hl", "onRightTitleClick...");
        // The base handling runs first, then RegisterActivity is opened on top of this screen.
        super.onRightTitleClick();
        startActivity(RegisterActivity.class);
    }

    @Override
    public String getUserName() {
        String userName;
        // Only the user name depends on the tab; the other getters each read one fixed fragment.
        if (isNormalLogin){
            userName = mNormalLoginFrag.getUserName();
        }else{
            userName = mVerCodeLoginFrag.getUserName();
        }
        return userName;
    }

    @Override
    public String getPassword() {
        return mNormalLoginFrag.getPassword();
    }

    @Override
    public String getImageCaptcha() {
        return mVerCodeLoginFrag.getImageCaptcha();
    }

    @Override
    public String getSmsCaptcha() {
        return mVerCodeLoginFrag.getSmsCaptcha();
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
    public void toMainActivity() {
        // The bean is posted before finish so that subscribers hear of the login while this screen
        // closes; no fields are set on it here.
        RxBus.getDefault().post(new LoginBean());
        finish();
    }

    @Override
    public void insertClientId() {
        mPresenter.insertUCRelation();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    private void initNetSwitchDialog() {
        // Read once here. The check below decides visibility for every type: only Product hides
        // the row. A type with no matching branch keeps the row's existing description.
        final URLChooser.BaseURLType urlType = URLChooser.getBaseURLType();
        if(urlType == URLChooser.BaseURLType.Development){
            siSelectServer.setDescription(R.string.netSwitchDialog_Dev);
            siSelectServer.setVisibility(View.VISIBLE);
        }else if(urlType == URLChooser.BaseURLType.Product){
            siSelectServer.setDescription(R.string.netSwitchDialog_formal);
        }else if(urlType == URLChooser.BaseURLType.Test){
            siSelectServer.setDescription(R.string.netSwitchDialog_Test);
        } else if (urlType == URLChooser.BaseURLType.PRODUCT_MERGECODE){
            siSelectServer.setDescription(R.string.netSwitchDialog_MacHome);
        } else if (urlType == URLChooser.BaseURLType.MAC_COMPANY){
            siSelectServer.setDescription(R.string.netSwitchDialog_MacCompany);
        } else if (urlType == URLChooser.BaseURLType.TEST_MERGECODE){
            siSelectServer.setDescription(R.string.netSwitchDialog_Test_MergeCode);
        }
        if(urlType == URLChooser.BaseURLType.Product){
            siSelectServer.setVisibility(View.GONE);
        }else{
            siSelectServer.setVisibility(View.VISIBLE);
        }
        siSelectServer.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO agent, then opens the dialog.
                VdsAgent.onClick(this, view);
                showNetSwitchDialog();
            }
        });
    }


    private void showNetSwitchDialog() {
        // A new dialog is built on each click. The radio button is pre-checked from the stored
        // type before the listener is attached, so showing the current choice does not store it
        // again.
        final BaseDialog dialog = new BaseDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_net_switch_dialog, null);
        RadioGroup netTypeGroup = view.findViewById(R.id.netType);
        URLChooser.BaseURLType urlType = URLChooser.getBaseURLType();
        if(urlType == URLChooser.BaseURLType.Development){
            netTypeGroup.check(R.id.netDev);
        }else if(urlType == URLChooser.BaseURLType.Product){
            netTypeGroup.check(R.id.netFormal);
        }else if (urlType == URLChooser.BaseURLType.MAC_COMPANY){
            netTypeGroup.check(R.id.netMacCompany);
        }else if (urlType == URLChooser.BaseURLType.PRODUCT_MERGECODE){
            netTypeGroup.check(R.id.netMacHome);
        }else if(urlType == URLChooser.BaseURLType.Test){
            netTypeGroup.check(R.id.netTest);
        }else if (urlType == URLChooser.BaseURLType.TEST_MERGECODE){
            netTypeGroup.check(R.id.netTestMergeCode);
        }
        // A choice is stored through URLChooser and shown on the row at once, without waiting for
        // confirm. netMacHome maps to PRODUCT_MERGECODE, the same pairing used for the pre-check
        // above.
        netTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.netDev) {
                    URLChooser.setBaseURLType(URLChooser.BaseURLType.Development);
                    siSelectServer.setDescription(R.string.netSwitchDialog_Dev);
                } else if (checkedId == R.id.netFormal) {
                    URLChooser.setBaseURLType(URLChooser.BaseURLType.Product);
                    siSelectServer.setDescription(R.string.netSwitchDialog_formal);
                }else if(checkedId == R.id.netTest){
                    URLChooser.setBaseURLType(URLChooser.BaseURLType.Test);
                    siSelectServer.setDescription(R.string.netSwitchDialog_Test);
                }else if (checkedId == R.id.netMacCompany) {
                    URLChooser.setBaseURLType(URLChooser.BaseURLType.MAC_COMPANY);
                    siSelectServer.setDescription(R.string.netSwitchDialog_MacCompany);
                }else if (checkedId == R.id.netMacHome)  {
                    URLChooser.setBaseURLType(URLChooser.BaseURLType.PRODUCT_MERGECODE);
                    siSelectServer.setDescription(R.string.netSwitchDialog_MacHome);
                }else if(checkedId == R.id.netTestMergeCode){
                    URLChooser.setBaseURLType(URLChooser.BaseURLType.TEST_MERGECODE);
                    siSelectServer.setDescription(R.string.netSwitchDialog_Test_MergeCode);
                }
            }
        });

        // Confirm only dismisses the dialog, because the choice has already been applied.
        dialog.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });
        dialog.setTitle(R.string.selectServer);
        dialog.setContentViewNoPadding(view);
        dialog.show();
    }

}
