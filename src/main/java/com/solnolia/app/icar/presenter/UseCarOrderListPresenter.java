/*
 * Loads the signed-in user's lease orders page by page, twenty per request, and hands them to the
 * order-list view. getOrder restarts at page 1 and replaces the view's content, while getMoreOrder
 * asks for the next page and appends it. Both build the same pipeline: a DataManager request, the
 * RxUtil scheduler and result unwrapping, then a CommonSubscriber registered through addSubscribe.
 * currentPage is the state the two methods share.
 */
package com.solnolia.app.icar.presenter;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.OrderListContract;
import com.solnolia.app.icar.model.bean.OrderListBean;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.http.exception.ApiException;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RxUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UseCarOrderListPresenter extends RxPresenter<OrderListContract.View> implements
        OrderListContract.Presenter {

    /**
     * Number of the last page requested, starting from 1.
     */
    private int currentPage = 1;
    private DataManager mDataManager;

    @Inject
    public UseCarOrderListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getOrder() {
        currentPage = 1;
        // The user id comes from App.loginInfo, so this needs the login info to be set before it
        // runs.
        Flowable<HttpResponse<OrderListBean>> observable = mDataManager.queryLeaseOrders(App.loginInfo.getUserInfo().getId(), currentPage,20);
        addSubscribe(observable.compose(RxUtil.<HttpResponse<OrderListBean>>rxSchedulerHelper()).compose(RxUtil.<OrderListBean>handleMyResult()).
                subscribeWith(new CommonSubscriber<OrderListBean>(mView) {
                    @Override
                    public void onNext(OrderListBean bean) {
                        // convertData reshapes the response before the view replaces its list with
                        // it.
                        mView.showContent(OrderListBean.convertData(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's usual error handling runs first. Only an ApiException
                        // whose code is 20006 also sends the view to login.
                        super.onError(e);
                        Log.i("hl", "UseCarOrderListPresenter onError()...");
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 20006)
                                mView.login();
                        }
                    }
                }));
    }

    @Override
    public void getMoreOrder() {

        // currentPage goes up when the request is built and back down if it fails. Only getOrder
        // sets it back to 1.
        Flowable<HttpResponse<OrderListBean>> observable = mDataManager.queryLeaseOrders(App.loginInfo.getUserInfo().getId(), ++currentPage,20);
        addSubscribe(observable.compose(RxUtil.<HttpResponse<OrderListBean>>rxSchedulerHelper()).compose(RxUtil.<OrderListBean>handleMyResult()).
                subscribeWith(new CommonSubscriber<OrderListBean>(mView, "没有更多了") {
                    @Override
                    public void onNext(OrderListBean bean) {
                        mView.showMoreContent(OrderListBean.convertData(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, page 2 loaded and the request for page 3 failed:
                        // currentPage goes from 3 back to 2, so the next scroll asks for page 3
                        // again.
                        currentPage--;
                        super.onError(e);
                    }

                }));


    }

    @Override
    public void ifHasOrder(long orderId) {

    }
}
