/*
 * Pairs a view and presenter for a car model list page. The presenter loads first and further
 * pages, promotion models by area, and ads, and hands each result to the matching view method. The
 * view also exposes the current city as a string.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.AdsListBean;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.icar.model.bean.PromotionCarModelListBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface CarModelListContract {

    interface View extends BaseView {

        void showContent(final CarModelListBean list);

        void showMoreContent(final CarModelListBean list);

        void showPromotionCarModelsContent(final PromotionCarModelListBean list);

        void showBanner(final AdsListBean list);

        String getCity();
    }

    interface Presenter extends BasePresenter<CarModelListContract.View> {

        void getCarModels();

        void getMoreCarModels();

        void queryPromotionCarModelsByArea();

        void loadAds();

    }

}
