/*
 * Handles sign-in either by password or by image and SMS captcha, then registers the push client
 * id for the signed-in user. Both login methods check input in order and call DataManager. On
 * success they stamp the token creation time, store the result in the shared App.loginInfo, ask
 * the view to insert the client id and report the login to ServiceContext. insertUCRelation reads
 * App.loginInfo, so it needs a prior successful login; its success opens the main screen. Every
 * request runs through RxUtil's transformers and is registered with addSubscribe.
 */
package com.solnolia.app.icar.presenter;

import android.text.TextUtils;

import com.obsato.android.common.utils.Log;
import com.igexin.sdk.PushManager;
import com.solnolia.app.icar.contract.LoginContract;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.icar.model.bean.NormalBean;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.PwdUtils;
import com.solnolia.app.lib.util.RegexUtil;
import com.solnolia.app.lib.util.RxUtil;
import com.solnolia.app.lib.util.SystemUtil;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {

        mDataManager = dataManager;
    }

    @Override
    public void normalLogin() {

        // Unlike the password screens, failed checks here go through showErrorMsg rather than a
        // toast. The first failing check wins and no request is made.
        String userName = mView.getUserName();
        String password = mView.getPassword();

        //检验用户名和密码

        if (TextUtils.isEmpty(userName)) {

            mView.showErrorMsg("手机号不能为空!");

        } else if (!RegexUtil.isPhone(userName)) {
            mView.showErrorMsg("手机号输入有误!");
        } else if (TextUtils.isEmpty(password)) {
            mView.showErrorMsg("密码不能为空!");
        } else {

            //请求网络
            mView.showProgress();

            // Progress is already visible, so an empty encoded password must hide it before
            // returning.
            String enpwd = PwdUtils.encode(password);
            if (TextUtils.isEmpty(enpwd)) {
                mView.showErrorMsg("password encrypt exception.");
                mView.hideProgress();
                return;
            }

            Log.i("hl", "pwd encoded.");

            addSubscribe(
                    mDataManager
                            .fetchLoginInfo(userName, enpwd)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleMyResult())
                            .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                                @Override
                                public void onNext(LoginBean bean) {

                                    //记录token的创建时间
                                    bean.getUserInfo().setCreateTokenTime(System.currentTimeMillis());

                                    // The token time is set on the bean before it is published, so
                                    // any reader of App.loginInfo sees the stamped value.
                                    // ChangePwdPresenter and insertUCRelation read the user id
                                    // from this field.
                                    App.loginInfo = bean;

                                    Log.i("hl", "登录成功");

                                    mView.hideProgress();

                                    Log.i("hl", "loginBean : code = , data = " + bean.getUserInfo().getCardNum());

                                    // Runs before ServiceContext.login, so the view is asked to
                                    // insert the client id before ServiceContext records the
                                    // login.
                                    mView.insertClientId();

                                    // The numeric user id is turned into a string by concatenating
                                    // it with an empty string; the whole bean is passed along with
                                    // it.
                                    ServiceContext.getInstance().login(ServiceContext.LoginType.NormalLoggedIn,
                                            bean.getUserInfo().getId() + "",
                                            bean);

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
    public void verCodeLogin() {
        // Both captchas are only checked for emptiness; the phone number must pass the same
        // RegexUtil.isPhone rule as in normalLogin.
        String userName = mView.getUserName();
        String imageCaptcha = mView.getImageCaptcha();
        String smsCaptcha = mView.getSmsCaptcha();

        //检验手机号和验证码

        if (TextUtils.isEmpty(userName)) {
            mView.showErrorMsg("手机号不能为空!");
        } else if (!RegexUtil.isPhone(userName)) {
            mView.showErrorMsg("手机号输入有误!");
        } else if (TextUtils.isEmpty(imageCaptcha)) {
            mView.showErrorMsg("图形验证码不能为空!");
        } else if (TextUtils.isEmpty(smsCaptcha)) {
            mView.showErrorMsg("短信验证码不能为空!");
        } else {

            //请求网络
            mView.showProgress();

            addSubscribe(
                    mDataManager
                            .captchaLogin(userName, smsCaptcha, imageCaptcha, SystemUtil.getImei())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleMyResult())
                            .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                                @Override
                                public void onNext(LoginBean bean) {

                                    //记录token的创建时间
                                    bean.getUserInfo().setCreateTokenTime(System.currentTimeMillis());

                                    // Same success steps as normalLogin, including the
                                    // NormalLoggedIn login type passed to ServiceContext below.
                                    App.loginInfo = bean;

                                    Log.i("hl", "登录成功");

                                    mView.hideProgress();

                                    Log.i("hl", "loginBean : code = , data = " + bean.getUserInfo().getCardNum());

                                    mView.insertClientId();

                                    ServiceContext.getInstance().login(ServiceContext.LoginType.NormalLoggedIn,
                                            bean.getUserInfo().getId() + "",
                                            bean);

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
    public void insertUCRelation() {

        mView.showProgress();

        // The client id comes from PushManager for the application context and is sent twice, as
        // both the second and third arguments.
        String cid = PushManager.getInstance().getClientid(App.getInstance());

        Log.i("hl", "clientId = " + cid);

        addSubscribe(
                mDataManager
                        .insertUCRelation("" + App.loginInfo.getUserInfo().getId(), cid, cid)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResult())
                        .subscribeWith(new CommonSubscriber<NormalBean>(mView) {
                            @Override
                            public void onNext(NormalBean bean) {

                                Log.i("hl", "clientId insert success.");

                                // Only a successful insert moves on to the main screen. On
                                // failure, progress is hidden and the user stays on the current
                                // screen.
                                mView.hideProgress();

                                //处理主界面的跳转
                                mView.toMainActivity();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                Log.i("hl", "clientId insert failed.");

                                mView.hideProgress();
                            }
                        }));
    }

}
