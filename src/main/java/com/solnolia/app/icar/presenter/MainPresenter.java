/*
 * Checks the installed version against the server. checkVersion sends a fixed app name, the
 * platform string and the caller's version number through DataManager. RxUtil handles threading
 * and result unwrapping, and addSubscribe holds the subscription.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.icar.contract.MainContract;
import com.solnolia.app.icar.model.bean.VersionBean;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RxUtil;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View>
        implements MainContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {

        mDataManager = dataManager;
    }

    @Override
    public void checkVersion(int currentVersion) {
        addSubscribe(
                mDataManager
                        .versionInfo("iCarForC", "android", currentVersion)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResult())
                        .subscribeWith(new CommonSubscriber<VersionBean>(mView) {
                            @Override
                            public void onNext(VersionBean versionBean) {
                                // Only a non-zero isForceUpdate shows the update dialog: a value
                                // of 1 shows it, while 0 leaves the screen unchanged.
                                if (versionBean.getIsForceUpdate() != 0) {
                                    // 需要更新
                                    mView.showUpdateDialog(versionBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors go only to the base subscriber; no progress was shown, so
                                // nothing else needs resetting.
                                super.onError(e);
                            }
                        }));

    }
}
