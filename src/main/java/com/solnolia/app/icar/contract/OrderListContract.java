/*
 * Pairs a view and presenter for a paged list of AppOrdersBean entries. The presenter loads first
 * or further pages and checks an order id, and the view shows or appends entries or opens the rent
 * page.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.OrderListBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

import java.util.List;

public interface OrderListContract {

    interface View extends BaseView {

        void showContent(final List<OrderListBean.AppOrdersBean> list);

        void showMoreContent(final List<OrderListBean.AppOrdersBean> list);

        /**
         * Takes a long order id, the same type ifHasOrder takes.
         */
        void showRentCarPage(final long orderId);
    }

    interface Presenter extends BasePresenter<OrderListContract.View> {

        void getOrder();

        void getMoreOrder();

        void ifHasOrder(final long orderId);
    }

}
