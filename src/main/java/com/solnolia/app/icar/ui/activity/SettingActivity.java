/*
 * Settings screen. On start it shows the app version as "v<name> build <code>" and the size of the
 * external cache directory. The cache row and the logout text each open a confirm dialog;
 * confirming clears the cache and refreshes the shown size, or logs out and returns to
 * MainActivity. Cancel in either dialog only closes it.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsato.android.common.utils.ContextUtils;
import com.obsato.android.common.utils.Log;
import com.obsato.android.widgets.SettingsItem;
import com.obsato.android.widgets.dialog.CommonDialog;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.SettingContract;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.presenter.SettingPresenter;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.BaseActivity;
import com.solnolia.app.lib.util.DataCleanManager;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View{


    @BindView(R.id.toolBar)
    Toolbar toolbar;
    @BindView(R.id.siVersion)
    SettingsItem siVersion;
    @BindView(R.id.siCache)
    SettingsItem siCache;
    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar,getString(R.string.setting));

        String version = ContextUtils.getVersionName(App.getInstance());
        int build = ContextUtils.getVersionCode(App.getInstance());
        siVersion.setDescription("v" + version + " build " + build);

        // The empty default means the cache row shows a blank description when reading the size
        // throws.
        String cacheStr = "";
        try {
            cacheStr = DataCleanManager.getCacheSize(getExternalCacheDir());
            Log.i("hl", "获取缓存大小 =" + cacheStr);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("hl", "获取缓存异常");
        }
        siCache.setDescription(cacheStr);
    }
    @OnClick(R.id.siCache)
    public void clearCache(){
        CommonDialog.showChooseDialog(mContext, "",
                getString(R.string.isClearCache),
                getString(R.string.determine), getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();
                // Only the confirm button clears the cache. Cancel only dismisses the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The internal cache is cleaned, then the description is read again from the
                    // same external cache directory used in initEventAndData.
                    DataCleanManager.cleanInternalCache(mContext);
                    siCache.setDescription(DataCleanManager.getCacheSize(getExternalCacheDir()));
                }
            }
        });
    }

    @Override
    protected void initInject() {
    getActivityComponent().inject(this);
    }
    @OnClick(R.id.tvLogout)
    public void logout(View view){
        showLogoutDialog();
    }
    private void showLogoutDialog() {
        CommonDialog.showChooseDialog(mContext, "",
                getString(R.string.settingsLogout),
                getString(R.string.determine), getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        // As with the cache dialog, only the confirm button goes on to logout.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            doLogout();
                        }
                    }
                });
    }

    private void doLogout() {
        // The static login info is cleared before the service logout, so code that reads
        // App.loginInfo afterwards sees no user.
        App.loginInfo =null;
        ServiceContext.getInstance().logout();
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity, and the
        // action tells it a logout happened. finish() then closes this screen as well.
        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
        intent.setAction(MainActivity.ACTION_LOGOUT_STATUS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
