/*
 * Pairs a view and presenter for a filtered car model list. The view supplies the city, coupon
 * number and getCouponEnoughMoney value as strings, and receives the first or appended pages the
 * presenter loads.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface CarModelListFilterContract {

    interface View extends BaseView {

        void showContent(final CarModelListBean list);

        void showMoreContent(final CarModelListBean list);

        String getCity();

        String getCouponNum();

        String getCouponEnoughMoney();

    }

    interface Presenter extends BasePresenter<CarModelListFilterContract.View> {

        void getCarModels();

        void getMoreCarModels();
    }

}
