/*
 * Searches car models by the view's city and search text, and pages through the results 20 at a
 * time. getCarModels resets to page 1 and shows the first page; getMoreCarModels asks for
 * currentPage + 1 and appends the result. Both send the userDefined value from the previous
 * successful reply and store the new one, so each request carries what the last reply returned.
 * Neither subscriber overrides onError, so failures get only CommonSubscriber's handling.
 */
package com.solnolia.app.icar.presenter;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.SeachCarModelContract;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RxUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class SeachCarModelPresenter extends RxPresenter<SeachCarModelContract.View> implements SeachCarModelContract.Presenter {
    private DataManager mDataManager;

    private int currentPage = 1;
    /**
     * Starts as an empty string and is replaced by getUserDefined from each successful response.
     */
    private String userDefined = "";

    @Inject
    public SeachCarModelPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCarModels() {
        // Only the page is reset, so a new search still sends the userDefined value from the last
        // reply.
        currentPage = 1;
        Log.i("hl", "请求的参数,城市是："+mView.getCity()+", 搜索内容："+mView.getSeachText());
        // Asks for page currentPage with size 20; the other empty string arguments are passed as
        // they stand.
        Flowable<HttpResponse<CarModelListBean>> observable = mDataManager
                .queryCarModelsByArea(userDefined, "", mView.getCity(), mView.getSeachText(), currentPage, 20, "");
        addSubscribe(observable
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<CarModelListBean>(mView) {
                    @Override
                    public void onNext(CarModelListBean carModelListBean) {
                        mView.showContent(carModelListBean);
                        // Stored after the view has shown the content, ready for the next request.
                        userDefined = carModelListBean.getUserDefined();
                    }
                }));
    }

    @Override
    public void getMoreCarModels() {
        Log.i("hl", "请求更多的参数,城市是："+mView.getCity()+", 搜索内容："+mView.getSeachText());
        // currentPage + 1 leaves the field unchanged while the request is pending. From page 1
        // this asks for page 2, and a second call before the answer arrives asks for page 2 again.
        Flowable<HttpResponse<CarModelListBean>> observable = mDataManager
                .queryCarModelsByArea(userDefined, "", mView.getCity(), mView.getSeachText(), currentPage + 1, 20, "");
        // This subscriber gets a message text, unlike the one in getCarModels.
        addSubscribe(observable
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<CarModelListBean>(mView, "没有更多了") {
                    @Override
                    public void onNext(CarModelListBean carModelListBean) {
                        // The page moves on only once it has arrived, so a failed page is asked
                        // for again.
                        currentPage++;
                        mView.showMoreContent(carModelListBean);
                        userDefined = carModelListBean.getUserDefined();
                    }
                }));
    }

}
