/*
 * Pairs a view and presenter for a paged coupon list. The presenter loads first or further pages
 * and transfers a coupon described by a CouponTransRequestBean. The view shows or appends coupon
 * entries and toggles progress.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.CouponListBean;
import com.solnolia.app.icar.model.bean.CouponTransRequestBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

import java.util.List;

public interface MyCouponListContract {

    interface View extends BaseView {

        void showContent(final List<CouponListBean.CouponInfosBean> list);

        void showMoreContent(final List<CouponListBean.CouponInfosBean> list);

        void showProgress();

        void hideProgress();

    }

    interface Presenter extends BasePresenter<MyCouponListContract.View> {

        void getCoupons();

        void getMoreCoupons();

        void transferCoupon(CouponTransRequestBean bean);
    }

}
