/*
 * Saves a device id for the logged-in user and then moves the view on. saveDeviceId shows progress
 * and sends the user's id and unionid, both read from App.loginInfo. On success it hides progress
 * and then calls toGedaiH5. On error the base subscriber handles the error and progress is hidden,
 * with no navigation.
 */
package com.solnolia.app.icar.presenter;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.MyContract;
import com.solnolia.app.icar.model.bean.NormalBean;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RxUtil;

import javax.inject.Inject;

public class MyPresenter extends RxPresenter<MyContract.View> implements MyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void saveDeviceId() {
        mView.showProgress();
        // App.loginInfo and its user info are read before the request is built, so both must be
        // set when this runs; the id becomes a String by concatenation.
        addSubscribe(mDataManager
                .saveDeviceId(App.loginInfo.getUserInfo().getId()+"", App.loginInfo.getUserInfo().getUnionid())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<NormalBean>(mView, false){
                    @Override
                    public void onNext(NormalBean normalBean) {
                        Log.i("hl", "deviceId insert success.");
                        mView.hideProgress();

                        // Navigation happens only on success, and only after progress has been
                        // hidden.
                        mView.toGedaiH5();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("hl", "deviceId insert failed.");
                        mView.hideProgress();
                    }
                }));
    }

}
