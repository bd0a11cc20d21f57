/*
 * Pairs a view and presenter for code-based login. The view supplies the user name, the image and
 * SMS codes and a progress display, and the presenter requests a verification code.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface CaptchaLoginContract {

    interface View extends BaseView {

        String getUserName();

        String getImageCaptcha();

        String getSmsCaptcha();

        void showProgress();

        void hideProgress();

        void refreshCaptchaTxt();
    }

    interface Presenter extends BasePresenter<CaptchaLoginContract.View> {

        void getVerificationCode();
    }

}
