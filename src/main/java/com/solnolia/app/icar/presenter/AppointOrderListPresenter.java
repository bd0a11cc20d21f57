/*
 * Loads appointment orders for the mobile number in App.loginInfo into an AppointOrderListContract
 * view, 20 per page, and checks for an existing order before a rental page opens. getOrder fetches
 * page 1 and passes its order list to showContent. getMoreOrder fetches the next page and passes
 * its orders to showMoreContent. Both share currentPage, so load-more goes on from the last
 * refresh. Requests pass through RxUtil's transformers, are registered with addSubscribe, and
 * report to the attached mView.
 */
package com.solnolia.app.icar.presenter;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.contract.AppointOrderListContract;
import com.solnolia.app.icar.model.bean.AppointOrderBean;
import com.solnolia.app.icar.model.bean.NormalBean;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.http.exception.ApiException;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RxUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class AppointOrderListPresenter extends RxPresenter<AppointOrderListContract.View>
        implements AppointOrderListContract.Presenter {

    private DataManager mDataManager;

    /**
     * Last page requested, 1-based; getOrder resets it and getMoreOrder advances it, and steps it
     * back when that request fails.
     */
    private int currentPage = 1;

    @Inject
    public AppointOrderListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getOrder() {
        // Reset first, so a refresh asks for page 1 and the following load-more asks for page 2.
        currentPage = 1;
        Flowable<HttpResponse<AppointOrderBean>> observable = mDataManager
                .queryAppointmentOrders(App.loginInfo.getUserInfo().getMobile(), currentPage, 20);
        addSubscribe(observable.compose(RxUtil.<HttpResponse<AppointOrderBean>>rxSchedulerHelper())
                .compose(RxUtil.<AppointOrderBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<AppointOrderBean>(mView) {
                    @Override
                    public void onNext(AppointOrderBean bean) {
                        // Only the bean's order list reaches the view; other fields of the reply
                        // are dropped.
                        mView.showContent(bean.getOrders());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling runs first; an ApiException with code 20006 then also asks
                        // the view to log in.
                        super.onError(e);
                        Log.i("hl", "AppointOrderListPresenter onError()...");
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
        Flowable<HttpResponse<AppointOrderBean>> observable = mDataManager
                .queryAppointmentOrders(App.loginInfo.getUserInfo().getMobile(), ++currentPage, 20);
        addSubscribe(observable.compose(RxUtil.<HttpResponse<AppointOrderBean>>rxSchedulerHelper())
                .compose(RxUtil.<AppointOrderBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<AppointOrderBean>(mView, "没有更多了") {
                    @Override
                    public void onNext(AppointOrderBean bean) {
                        mView.showMoreContent(bean.getOrders());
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
        Flowable<HttpResponse<NormalBean>> observable = mDataManager
                .ifHasOrder(App.loginInfo.getUserInfo().getId());
        addSubscribe(observable.compose(RxUtil.<HttpResponse<NormalBean>>rxSchedulerHelper())
                .compose(RxUtil.<NormalBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<NormalBean>(mView) {
                    @Override
                    public void onNext(NormalBean normalBean) {
                        // Any successful result opens the rent page for orderId; the NormalBean is
                        // not inspected.
                        mView.showRentCarPage(orderId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without a super call, the only error handling is showing the exception's
                        // message on the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
