/*
 * Loads orders for ServiceContext's aid and user mobile into an OrderListContract view, 20 per
 * page, and checks for an existing order before a rental page opens. getOrder fetches page 1 for
 * showContent, and getMoreOrder fetches the next page for showMoreContent. The two share
 * currentPage, so load-more goes on from the last refresh. Each request passes through RxUtil's
 * scheduler and result transformers, which turn an HttpResponse into its bean, and is registered
 * with addSubscribe. Replies go to mView, so a view must be attached first.
 */
package com.solnolia.app.icar.presenter;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.OrderListContract;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.model.bean.NormalBean;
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

public class AllOrderListPresenter extends RxPresenter<OrderListContract.View>
        implements OrderListContract.Presenter {

    private DataManager mDataManager;

    /**
     * Last page requested, 1-based. getOrder resets it and getMoreOrder advances it before each
     * request and steps it back when that request fails.
     */
    private int currentPage = 1;

    @Inject
    public AllOrderListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getOrder() {
        // Reset before the request, so a refresh always asks for page 1 and the next load-more
        // asks for page 2.
        currentPage = 1;
        Flowable<HttpResponse<OrderListBean>> observable = mDataManager
                    .queryAllOrders(ServiceContext.getAid(), ServiceContext.getUserMobile(), currentPage, 20);
        addSubscribe(observable.compose(RxUtil.<HttpResponse<OrderListBean>>rxSchedulerHelper())
                .compose(RxUtil.<OrderListBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView) {
                    @Override
                    public void onNext(OrderListBean bean) {
                        // OrderListBean.convertData reshapes the bean first, so the view gets the
                        // converted form, not the raw reply.
                        mView.showContent(OrderListBean.convertData(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first; an ApiException whose code is 20006 then
                        // also sends the view to login.
                        super.onError(e);
                        Log.i("hl", "AllOrderListPresenter onError()...");
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 20006) {
                                mView.login();
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void getMoreOrder() {
        Flowable<HttpResponse<OrderListBean>> observable = mDataManager
                    .queryAllOrders(ServiceContext.getAid(), ServiceContext.getUserMobile(), ++currentPage, 20);
        addSubscribe(observable.compose(RxUtil.<HttpResponse<OrderListBean>>rxSchedulerHelper())
                .compose(RxUtil.<OrderListBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView, "没有更多了") {
                    @Override
                    public void onNext(OrderListBean bean) {
                        mView.showMoreContent(OrderListBean.convertData(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failed page is asked for again by the next load-more.
                        currentPage--;
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void ifHasOrder(final long orderId) {
        // Queries by the user id in App.loginInfo, not by orderId; orderId is only carried through
        // to the success callback.
        Flowable<HttpResponse<NormalBean>> observable = mDataManager
                .ifHasOrder(App.loginInfo.getUserInfo().getId());
        addSubscribe(observable.compose(RxUtil.<HttpResponse<NormalBean>>rxSchedulerHelper())
                .compose(RxUtil.<NormalBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<NormalBean>(mView) {
                    @Override
                    public void onNext(NormalBean normalBean) {
                        // The reply's content is not read, so any successful result opens the rent
                        // page for the given order.
                        mView.showRentCarPage(orderId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overrides without calling super, so this only shows the exception's
                        // message.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
