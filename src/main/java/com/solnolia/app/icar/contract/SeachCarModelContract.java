/*
 * Pairs a view and presenter for searching car models. The view supplies the search text and the
 * city, and shows the first or appended CarModelListBean pages the presenter loads.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface SeachCarModelContract {

    interface View extends BaseView {

        void showContent(final CarModelListBean list);

        void showMoreContent(final CarModelListBean list);

        String getSeachText();

        String getCity();
    }

    interface Presenter extends BasePresenter<SeachCarModelContract.View> {

        void getCarModels();

        void getMoreCarModels();

    }

}
