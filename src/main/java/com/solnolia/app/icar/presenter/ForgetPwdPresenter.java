/*
 * Drives password reset in two steps. getVerificationCode asks DataManager to send a code to the
 * entered phone number. forgotPassword then checks phone, code and new password, encodes the
 * password with PwdUtils and submits all three. Both requests go through RxUtil's scheduler and
 * result transformers and are registered with addSubscribe. Each shows progress before its request
 * and hides it in onNext or onError; a successful reset shows a toast and sends the user to the
 * login screen.
 */
package com.solnolia.app.icar.presenter;

import android.text.TextUtils;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.ForgetPwdContract;
import com.solnolia.app.icar.model.bean.NormalBean;
import com.solnolia.app.icar.util.ICarCheckUitl;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.PwdUtils;
import com.solnolia.app.lib.util.RegexUtil;
import com.solnolia.app.lib.util.RxUtil;
import com.solnolia.app.lib.util.ToastUtil;

import javax.inject.Inject;

public class ForgetPwdPresenter extends RxPresenter<ForgetPwdContract.View>
        implements ForgetPwdContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ForgetPwdPresenter(DataManager dataManager) {

        mDataManager = dataManager;
    }

    @Override
    public void forgotPassword() {

        // All three inputs are read up front, then the checks run in order. The first failing one
        // shows a toast and no request is made. The phone number goes through RegexUtil.isPhone
        // and the password through ICarCheckUitl.isLetterDigit.
        String userName = mView.getUserName();
        String password = mView.getPassword();
        String verificationCode = mView.getVerificationCode();

        //检验用户名和密码

        if (TextUtils.isEmpty(userName)) {

            ToastUtil.shortShow("请输入手机号!");

        } else if (!RegexUtil.isPhone(userName)) {
            ToastUtil.shortShow("手机号输入有误!");
        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.shortShow("请输入验证码!");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.shortShow("请输入密码!");
        } else if (!ICarCheckUitl.isLetterDigit(password)) {
            ToastUtil.shortShow("不符合密码规则!");
        } else {

            //请求网络
            mView.showProgress();

            // Progress is already shown, so the early return on an empty encoded value must hide
            // it again.
            String enpwd = PwdUtils.encode(password);
            if (TextUtils.isEmpty(enpwd)) {
                mView.showErrorMsg("password encrypt exception.");
                mView.hideProgress();
                return;
            }

            Log.i("hl", "pwd encoded.");

            addSubscribe(
                    mDataManager
                            .forgotPassword(userName, verificationCode, enpwd)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleMyResult())
                            .subscribeWith(new CommonSubscriber<NormalBean>(mView) {
                                @Override
                                public void onNext(NormalBean bean) {

                                    mView.hideProgress();

                                    ToastUtil.shortShow("重设密码成功!");

                                    mView.toLoginActivity();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                    mView.hideProgress();
                                }
                            }));

        }

    }

    @Override
    public void getVerificationCode() {
        // Unlike forgotPassword, this check looks only at length. The phone number must be
        // non-empty and exactly 11 characters, so "1380000" gets the input-error toast.
        String userName = mView.getUserName();

        //检验用户名
        if (TextUtils.isEmpty(userName)) {

            ToastUtil.shortShow("请输入手机号!");

        } else if (userName.length() != 11) {
            ToastUtil.shortShow("手机号输入有误!");
        } else {

            //请求网络
            mView.showProgress();

            addSubscribe(
                    mDataManager
                            .getVerificationCode(mView.getUserName(), 2)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleMyResult())
                            .subscribeWith(new CommonSubscriber<NormalBean>(mView) {
                                @Override
                                public void onNext(NormalBean normalBean) {

                                    mView.hideProgress();
                                    // On success the view refreshes its verification-code text;
                                    // the presenter keeps no state of its own.
                                    mView.refreshVerifyCodeTxt();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The base subscriber handles the error first, then progress
                                    // is hidden so the user can request again.
                                    super.onError(e);

                                    mView.hideProgress();
                                }
                            }));

        }
    }

}
