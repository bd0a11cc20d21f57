/*
 * Pairs an empty view with a presenter whose one call fetches a car model detail.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface CarModelDetailContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<CarModelDetailContract.View> {

        void getCarModelDetail();
    }

}
