package com.solnolia.app.icar.presenter;

import android.text.TextUtils;

import com.solnolia.app.icar.contract.CaptchaLoginContract;
import com.solnolia.app.icar.model.bean.NormalBean;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RegexUtil;
import com.solnolia.app.lib.util.RxUtil;
import com.solnolia.app.lib.util.ToastUtil;

import javax.inject.Inject;

/**
 * Requests a verification code for the entered phone number once the local input checks pass.
 */
public class CaptchaLoginPresenter extends RxPresenter<CaptchaLoginContract.View>
        implements CaptchaLoginContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CaptchaLoginPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getVerificationCode(){
        String userName = mView.getUserName();
        String imagCaptcha = mView.getImageCaptcha();
        // Checks run in this order and each stops at the first failure with a toast, so empty or
        // malformed input sends no request.
        if(TextUtils.isEmpty(userName)) {
            ToastUtil.shortShow("请输入手机号!");
            return;
        }if(!RegexUtil.isPhone(userName)) {
            ToastUtil.shortShow("手机号输入有误!");
            return;
        }if(TextUtils.isEmpty(imagCaptcha)) {
            ToastUtil.shortShow("请输入图形验证码!");
            return;
        }
        // Progress is hidden in both onNext and onError; any new exit path must hide it as well.
        mView.showProgress();
        // The user name is read again from the view here rather than taken from the local copy
        // checked above.
        addSubscribe(mDataManager.getVerificationCode(mView.getUserName(), 4)
                .compose(RxUtil.<HttpResponse<NormalBean>>rxSchedulerHelper())
                .compose(RxUtil.<NormalBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<NormalBean>(mView) {
                    @Override
                    public void onNext(NormalBean normalBean) {
                        mView.hideProgress();
                        mView.refreshCaptchaTxt();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideProgress();
                    }
                })
        );
    }

}
