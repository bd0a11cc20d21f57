/*
 * Loads car models for the view's city and coupon number into a CarModelListFilterContract view,
 * 20 per page. getCarModels refreshes from page 1 and getMoreCarModels appends the next page. Both
 * send the userDefined value from the latest reply and store the new one, so each request carries
 * state from the one before. currentPage moves forward only on a successful load-more, and results
 * go to showContent or showMoreContent on the attached view.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.icar.contract.CarModelListFilterContract;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RxUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class CarModelListFilterPresenter extends RxPresenter<CarModelListFilterContract.View>
        implements CarModelListFilterContract.Presenter {

    private DataManager mDataManager;
    /**
     * Last page loaded, 1-based. getCarModels sets it to 1, and getMoreCarModels adds one only in
     * onNext.
     */
    private int currentPage = 1;
    /**
     * Holds the userDefined value from the latest reply, sent back as the first query argument. It
     * starts empty and getCarModels does not clear it, so a refresh sends the value from the last
     * reply.
     */
    private String userDefined = "";

    @Inject
    public CarModelListFilterPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(CarModelListFilterContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getCarModels(){
        currentPage = 1;
        Flowable<HttpResponse<CarModelListBean>> observable = mDataManager
                .queryCarModelsByArea(userDefined, "", mView.getCity(), "", currentPage, 20, mView.getCouponNum());
        addSubscribe(observable.compose(RxUtil.<HttpResponse<CarModelListBean>>rxSchedulerHelper())
                .compose(RxUtil.<CarModelListBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<CarModelListBean>(mView) {
                    @Override
                    public void onNext(CarModelListBean carModelListBean) {
                        // Stored before the list is shown, so a load-more started from that list
                        // sends this value.
                        userDefined = carModelListBean.getUserDefined();
                        mView.showContent(carModelListBean);
                    }
                })
        );
    }

    @Override
    public void getMoreCarModels() {
        // Raised only when the page arrives: after page 1, successive calls request page 2, then
        // page 3, and a failed page is requested again.
        Flowable<HttpResponse<CarModelListBean>> observable = mDataManager.queryCarModelsByArea(userDefined, "", mView.getCity(), "", currentPage + 1, 20, mView.getCouponNum());
        addSubscribe(observable.compose(RxUtil.<HttpResponse<CarModelListBean>>rxSchedulerHelper())
                .compose(RxUtil.<CarModelListBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<CarModelListBean>(mView, "没有更多了", false) {
                    @Override
                    public void onNext(CarModelListBean carModelListBean) {
                        // Advanced only after success. With currentPage at 1 a successful
                        // load-more leaves it at 2, and the next call asks for page 3.
                        currentPage++;
                        userDefined = carModelListBean.getUserDefined();
                        mView.showMoreContent(carModelListBean);
                    }
                })
        );
    }

}
