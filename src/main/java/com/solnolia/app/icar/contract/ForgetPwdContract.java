/*
 * Pairs a view and presenter for resetting a forgotten password. The view supplies the user name,
 * code and new password, shows progress, refreshes the code text and can move to login.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface ForgetPwdContract {

    interface View extends BaseView {

        void showProgress();

        void hideProgress();

        String getUserName();

        String getVerificationCode();

        String getPassword();

        void refreshVerifyCodeTxt();

        void toLoginActivity();
    }

    interface Presenter extends BasePresenter<ForgetPwdContract.View> {

        void getVerificationCode();

        void forgotPassword();
    }

}
