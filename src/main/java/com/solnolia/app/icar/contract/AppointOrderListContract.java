/*
 * Pairs a view and presenter for a paged order list. The presenter fetches the first page or
 * further pages and checks an order id, and the view shows or appends entries or opens a rent page
 * for an id.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.AppointOrderBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

import java.util.List;

public interface AppointOrderListContract {

    interface View extends BaseView {

        void showContent(final List<AppointOrderBean.OrdersBean> list);

        void showMoreContent(final List<AppointOrderBean.OrdersBean> list);

        void showRentCarPage(final long orderId);
    }

    interface Presenter extends BasePresenter<AppointOrderListContract.View> {

        void getOrder();

        void getMoreOrder();

        void ifHasOrder(final long orderId);
    }

}
