/*
 * Pairs a view and presenter for a city list: the presenter fetches all areas and the view shows
 * them as AreaBean entries.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.AreaBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

import java.util.List;

public interface CityListContract {

    interface View extends BaseView {

        void showAllCity(final List<AreaBean> cities);
    }

    interface Presenter extends BasePresenter<CityListContract.View> {

        void getAllCity();
    }

}
