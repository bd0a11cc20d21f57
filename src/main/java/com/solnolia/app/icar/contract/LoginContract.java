/*
 * Pairs a view and presenter for login by password or by verification code. The view supplies
 * credentials and captcha values, shows progress, moves to the main screen and inserts a client
 * id, and the presenter offers insertUCRelation beside its two login calls.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface LoginContract {

    interface View extends BaseView {

        String getUserName();

        String getPassword();

        String getImageCaptcha();

        String getSmsCaptcha();

        void showProgress();

        void hideProgress();

        void toMainActivity();

        void insertClientId();
    }

    interface Presenter extends BasePresenter<LoginContract.View> {

        void normalLogin();

        void verCodeLogin();

        void insertUCRelation();
    }

}
