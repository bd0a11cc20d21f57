/*
 * Pairs a view and presenter for registration. The presenter requests a verification code and
 * registers, while the view supplies the user name, code and password, shows progress and can move
 * to login.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface RegisterContract {

    interface View extends BaseView {

        void showProgress();

        void hideProgress();

        String getUserName();

        String getVerificationCode();

        String getPassword();

        void refreshVerifyCodeTxt();

        void toLoginActivity();
    }

    interface Presenter extends BasePresenter<RegisterContract.View> {

        void getVerificationCode();

        void register();
    }

}
