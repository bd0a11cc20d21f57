/*
 * Pairs a view that supplies a user name and password with a presenter that declares no methods.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface NormalLoginContract {

    interface View extends BaseView {

        String getUserName();

        String getPassword();
    }

    interface Presenter extends BasePresenter<NormalLoginContract.View> {

    }

}
