/*
 * Pairs a view and presenter for changing a password. The view supplies the old and new passwords,
 * shows progress and can close itself.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface ChangePwdContract {

    interface View extends BaseView {

        String getOldPwd();

        String getNewPwd();

        void showProgress();

        void hideProgress();

        void close();
    }

    interface Presenter extends BasePresenter<ChangePwdContract.View> {

        void changePassword();

    }

}
