/*
 * Pairs a view and presenter for a personal page: the presenter saves a device id, and the view
 * shows progress and opens toGedaiH5.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface MyContract {

    interface View extends BaseView {

        void toGedaiH5();

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends BasePresenter<MyContract.View> {

        void saveDeviceId();
    }

}
