/*
 * Loads and pages the current user's coupon list, and gives a coupon to another user. getCoupons
 * resets the shared currentPage to 1 and hands the first page to showContent. getMoreCoupons moves
 * currentPage forward before its request and hands the result to showMoreContent. Every request is
 * composed with RxUtil's two helpers and passed to addSubscribe, and every result or error goes
 * back to mView. A successful transfer calls getCoupons, so the list reloads from page 1.
 */
package com.solnolia.app.icar.presenter;

import android.text.TextUtils;

import com.solnolia.app.icar.contract.MyCouponListContract;
import com.solnolia.app.icar.model.ServiceContext;
import com.solnolia.app.icar.model.bean.CouponListBean;
import com.solnolia.app.icar.model.bean.CouponTransRequestBean;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;
import com.solnolia.app.lib.model.http.exception.ApiException;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.util.CommonSubscriber;
import com.solnolia.app.lib.util.RxUtil;
import com.solnolia.app.lib.util.ToastUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Presenter for the user's coupon list. Pages hold 20 coupons, and currentPage holds the last page
 * that was requested and has not failed.
 */
public class MyCouponListPresenter extends RxPresenter<MyCouponListContract.View> implements MyCouponListContract.Presenter {
    /**
     * The injected source of every request made here.
     */
    private DataManager mDataManager;
    /**
     * Shared by both load methods, so a load-more request counts on from the page the last refresh
     * set.
     */
    private int currentPage = 1;

    @Inject
    public MyCouponListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCoupons() {
        // Resetting here means a refresh always starts at page 1 after any number of load-more
        // calls; the next getMoreCoupons then asks for page 2.
        currentPage = 1;
        // The aid is made a String by concatenation, and the page size is fixed at 20; the empty
        // string arguments are passed as they stand.
        Flowable<HttpResponse<CouponListBean>> observable = mDataManager
                .getCustomerCouponInfo("", ServiceContext.getAid() + "", "", "", currentPage, 20);

        // handleMyResult turns the HttpResponse stream into plain CouponListBean values, as the
        // subscriber's type shows.
        addSubscribe(observable
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<CouponListBean>(mView) {
                    @Override
                    public void onNext(CouponListBean couponListBean) {
                        mView.showContent(couponListBean.getCouponInfos());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first; the code check below only
                        // adds to that.
                        super.onError(e);
                        // Only an ApiException with code 20006 also calls mView.login(); any other
                        // error gets just the base handling.
                        if(e instanceof ApiException && ((ApiException) e).getCode() == 20006)
                            mView.login();
                    }
                }));
    }

    @Override
    public void getMoreCoupons() {
        // ++currentPage increments before the request is built, so from page 1 this asks for page
        // 2 and the field is already 2 while the answer is pending.
        Flowable<HttpResponse<CouponListBean>> observable = mDataManager
                .getCustomerCouponInfo("", ServiceContext.getAid() + "", "", "", ++currentPage, 20);
        // This subscriber is given a message text and false, unlike the one in getCoupons.
        addSubscribe(observable
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<CouponListBean>(mView, "没有更多了", false) {
                    @Override
                    public void onNext(CouponListBean couponListBean) {
                        mView.showMoreContent(couponListBean.getCouponInfos());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failed page is asked for again on the next load; the empty page
                        // lets the view load more again.
                        currentPage--;
                        mView.showMoreContent(new ArrayList<CouponListBean.CouponInfosBean>());
                    }
                }));
    }

    @Override
    public void transferCoupon(CouponTransRequestBean bean) {
        // Progress is shown before the request; both the success path and the error path hide it
        // again.
        mView.showProgress();
        // Only these four fields of the bean are sent.
        addSubscribe(mDataManager.transferCoupon(bean.getFromCouponNum(), bean.getFromCustomerId(), bean.getMobile(), bean.getPwd())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<Object>(mView, false) {
                    @Override
                    public void onNext(Object o) {
                        mView.hideProgress();
                        ToastUtil.shortShow("赠送成功!");
                        // getCoupons resets currentPage to 1, so after a transfer the list is
                        // reloaded from its first page.
                        getCoupons();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the exception's own message, or a fixed fallback text when the
                        // message is null or empty.
                        ToastUtil.shortShow(TextUtils.isEmpty(e.getMessage()) ? "赠送失败" : e.getMessage());
                        mView.hideProgress();
                    }
                }));
    }


}
