/*
 * Checks the old and new passwords from the change-password view, encodes both with PwdUtils and
 * sends them to DataManager with the logged-in user's id. The request runs on the schedulers set
 * by RxUtil, and handleMyResult unwraps its result. The subscription is registered through
 * addSubscribe so the RxPresenter base holds it. A success shows a toast and closes the view.
 * Progress shown before encoding is hidden again on each early return and in both onNext and
 * onError.
 */
package com.solnolia.app.icar.presenter;

import android.text.TextUtils;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.ChangePwdContract;
import com.solnolia.app.icar.util.ICarCheckUitl;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.PwdUtils;
import com.solnolia.app.lib.util.RxUtil;
import com.solnolia.app.lib.util.ToastUtil;

import javax.inject.Inject;

public class ChangePwdPresenter extends RxPresenter<ChangePwdContract.View>
        implements ChangePwdContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ChangePwdPresenter(DataManager dataManager) {

        mDataManager = dataManager;
    }

    @Override
    public void changePassword() {

        // The checks below run in order, and only the first failing one shows a toast; none of
        // them starts a request. The new password must also pass ICarCheckUitl.isLetterDigit,
        // while the old one is only checked for emptiness.
        String oldPassword = mView.getOldPwd();
        String newPassword = mView.getNewPwd();

        //检验旧密码和新密码

        if (TextUtils.isEmpty(oldPassword)) {

            ToastUtil.shortShow("请输入旧密码!");

        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.shortShow("请输入新密码!");
        } else if (!ICarCheckUitl.isLetterDigit(newPassword)) {
            ToastUtil.shortShow("不符合密码规则!");
        } else {

            //请求网络
            mView.showProgress();

            // Progress is already visible here, so each early return after a failed encoding must
            // hide it again. An empty result from encode counts as a failure.
            String newEnpwd = PwdUtils.encode(newPassword);
            if (TextUtils.isEmpty(newEnpwd)) {
                mView.showErrorMsg("password encrypt exception.");
                mView.hideProgress();
                return;
            }

            Log.i("hl", "new pwd encoded.");

            String oldEnpwd = PwdUtils.encode(oldPassword);
            if (TextUtils.isEmpty(oldEnpwd)) {
                mView.showErrorMsg("old password encrypt exception.");
                mView.hideProgress();
                return;
            }

            Log.i("hl", "old pwd encoded.");

            // Needs App.loginInfo to hold user info, which the login presenter stores on a
            // successful sign-in; the call reads the user id from it.
            addSubscribe(
                    mDataManager
                            .changePassword(App.loginInfo.getUserInfo().getId(), oldEnpwd, newEnpwd)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleMyResult())
                            .subscribeWith(new CommonSubscriber<Object>(mView) {
                                @Override
                                public void onNext(Object bean) {

                                    mView.hideProgress();

                                    ToastUtil.shortShow("修改密码成功!");

                                    mView.close();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The base subscriber's error handling runs first, then the
                                    // progress set in changePassword is cleared.
                                    super.onError(e);

                                    mView.hideProgress();
                                }
                            }));

        }

    }

}
