/*
 * Fills a CarModelListContract view with three data sets: paged car models for the view's city, a
 * banner list, and promotional car models. getCarModels and getMoreCarModels share currentPage and
 * the userDefined value the server returns. Each page request therefore sends the value from the
 * previous reply, and load-more continues after the last page loaded. loadAds and
 * queryPromotionCarModelsByArea are independent one-shot requests. Each request passes through
 * RxUtil's scheduler and result transformers and is registered with addSubscribe.
 */
package com.solnolia.app.icar.presenter;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.CarModelListContract;
import com.solnolia.app.icar.model.bean.AdsListBean;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.icar.model.bean.PromotionCarModelListBean;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RxUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class CarModelListPresenter extends RxPresenter<CarModelListContract.View>
        implements CarModelListContract.Presenter {

    private DataManager mDataManager;
    /**
     * Last page loaded, 1-based. getCarModels resets it, and only getMoreCarModels' onNext
     * advances it.
     */
    private int currentPage = 1;
    /**
     * Holds the userDefined value from the latest car model reply and sends it back as the first
     * query argument. A refresh does not clear it, so getCarModels sends the value from the
     * previous reply.
     */
    private String userDefined = "";

    @Inject
    public CarModelListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(CarModelListContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getCarModels(){
        currentPage = 1;
        Log.i("hl", "请求中的参数,城市是：" + mView.getCity());
        Flowable<HttpResponse<CarModelListBean>> observable = mDataManager
                .queryCarModelsByArea(userDefined, "", mView.getCity(), "", currentPage, 20, "");
        addSubscribe(observable.compose(RxUtil.<HttpResponse<CarModelListBean>>rxSchedulerHelper())
                .compose(RxUtil.<CarModelListBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<CarModelListBean>(mView) {
                    @Override
                    public void onNext(CarModelListBean carModelListBean) {
                        // Stored before the list is shown, so a load-more started from the shown
                        // list sends the newest value.
                        userDefined = carModelListBean.getUserDefined();
                        mView.showContent(carModelListBean);
                    }
                })
        );
    }

    @Override
    public void getMoreCarModels() {
        // Asks for the page after currentPage, which moves on only when that page arrives, so the
        // first load-more after a refresh asks for page 2 and a failed page is asked for again.
        Flowable<HttpResponse<CarModelListBean>> observable = mDataManager.queryCarModelsByArea(userDefined, "", mView.getCity(), "", currentPage + 1, 20, "");
        addSubscribe(observable.compose(RxUtil.<HttpResponse<CarModelListBean>>rxSchedulerHelper())
                .compose(RxUtil.<CarModelListBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<CarModelListBean>(mView, "没有更多了", false) {
                    @Override
                    public void onNext(CarModelListBean carModelListBean) {
                        // Advanced only here, after success, so currentPage names the last page
                        // shown. From 1 it becomes 2, and the next call asks for page 3.
                        currentPage++;
                        userDefined = carModelListBean.getUserDefined();
                        mView.showMoreContent(carModelListBean);
                    }
                })
        );
    }

    @Override
    public void loadAds() {
        Flowable<HttpResponse<AdsListBean>> observable = mDataManager.ads();
        addSubscribe(observable.compose(RxUtil.<HttpResponse<AdsListBean>>rxSchedulerHelper())
                .compose(RxUtil.<AdsListBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<AdsListBean>(mView) {
                    @Override
                    public void onNext(AdsListBean banners) {
                        // Banners go to the view as received; on failure only CommonSubscriber's
                        // handling runs.
                        mView.showBanner(banners);
                    }
                })
        );
    }

    @Override
    public void queryPromotionCarModelsByArea() {
        Flowable<HttpResponse<PromotionCarModelListBean>> observable = mDataManager
                .queryPromotionCarModelsByArea("all", 1, 100);
        addSubscribe(observable.compose(RxUtil.<HttpResponse<PromotionCarModelListBean>>rxSchedulerHelper())
                .compose(RxUtil.<PromotionCarModelListBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<PromotionCarModelListBean>(mView) {
                    @Override
                    public void onNext(PromotionCarModelListBean carModelListBean) {
                        mView.showPromotionCarModelsContent(carModelListBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling the view still gets
                        // showPromotionCarModelsContent, so its handler is called on failure too
                        // and receives null.
                        mView.showPromotionCarModelsContent(null);
                    }
                })
        );
    }

}
