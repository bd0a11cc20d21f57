/*
 * Checks the registration form read from the view and sends it, and requests a verification code
 * for the entered phone number. register runs its checks in a fixed order, shows a toast and stops
 * at the first failure, then encodes the password with PwdUtils and sends it with the phone number
 * and code. On success it calls toLoginActivity. getVerificationCode checks only that the number
 * is non-empty and 11 characters long, and on success calls refreshVerifyCodeTxt. Both methods
 * show progress before their request and hide it on success and on error.
 */
package com.solnolia.app.icar.presenter;

import android.text.TextUtils;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.RegisterContract;
import com.solnolia.app.icar.model.bean.LoginBean;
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

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public RegisterPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void register() {
        // The checks below go in this order: empty phone, phone format, empty code, empty
        // password, password rule. A form with several problems reports only the first one.
        String uName = mView.getUserName();
        String uPwd = mView.getPassword();
        String verificationCode = mView.getVerificationCode();
        if(TextUtils.isEmpty(uName)) {
            ToastUtil.shortShow("请输入手机号!");
            return;
        }
        if(!RegexUtil.isPhone(uName)) {
            ToastUtil.shortShow("手机号输入有误!");
            return;
        }
        if(TextUtils.isEmpty(verificationCode)) {
            ToastUtil.shortShow("请输入验证码!");
            return;
        }
        if(TextUtils.isEmpty(uPwd)) {
            ToastUtil.shortShow("请输入密码!");
            return;
        }
        // The password must also pass ICarCheckUitl.isLetterDigit once it is known to be
        // non-empty.
        if(!ICarCheckUitl.isLetterDigit(uPwd)) {
            ToastUtil.shortShow("不符合密码规则!");
            return;
        }
        mView.showProgress();
        // Progress is already showing when the encoding runs, so the empty-result branch below
        // must hide it before returning.
        String pwd = PwdUtils.encode(uPwd);
        if(TextUtils.isEmpty(pwd)) {
            mView.showErrorMsg("password encrypt exception.");
            mView.hideProgress();
            return;
        }
        // The encoded password is sent, not the raw text from the view.
        addSubscribe(mDataManager.register(uName, pwd, verificationCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.hideProgress();
                        mView.toLoginActivity();
                        // The log line reads the returned user info after the view has already
                        // been sent on.
                        Log.i("hl", "loginBean : code = , data = "+loginBean.getUserInfo().getCardNum());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideProgress();
                    }
                }));
    }

    @Override
    public void getVerificationCode() {
        String uName = mView.getUserName();
        if(TextUtils.isEmpty(uName)) {
            ToastUtil.shortShow("请输入手机号!");
            return;
        }
        // Only the length is checked here, and it must be exactly 11 characters.
        if(uName.length() != 11) {
            ToastUtil.shortShow("手机号输入有误!");
            return;
        }
        mView.showProgress();
        // The number is read from the view a second time and sent with the value 1.
        addSubscribe(mDataManager
                .getVerificationCode(mView.getUserName(), 1)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<NormalBean>(mView) {
                    @Override
                    public void onNext(NormalBean normalBean) {
                        mView.hideProgress();
                        mView.refreshVerifyCodeTxt();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideProgress();
                    }
                }));
    }

}
