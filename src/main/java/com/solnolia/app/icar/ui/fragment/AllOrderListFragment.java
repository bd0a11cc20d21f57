/*
 * Shows the user's orders in a list with pull-to-refresh and paging as the user scrolls.
 * initEventAndData wires the adapter and listeners and asks the presenter for the first page. The
 * presenter answers through showContent, which replaces mDatas, through showMoreContent, which
 * appends to it, or through stateError. The adapter reads the same mDatas list, so each change to
 * it is followed by notifyDataSetChanged.
 */
package com.solnolia.app.icar.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.OrderListContract;
import com.solnolia.app.icar.model.bean.OrderListBean;
import com.solnolia.app.icar.presenter.AllOrderListPresenter;
import com.solnolia.app.icar.ui.adapter.OrderListAdapter;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RootFragment;
import com.solnolia.app.lib.base.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AllOrderListFragment extends RootFragment<AllOrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.view_main)
    RecyclerView              mRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout        mSwipeRefresh;

    /**
     * Created in initEventAndData and handed to the adapter, which reads from this same list
     * object.
     */
    private List<OrderListBean.AppOrdersBean> mDatas;

    private OrderListAdapter  mAdapter;

    /**
     * Guards the scroll listener so only one load-more request is out at a time; set before
     * getMoreOrder and cleared in showMoreContent or stateError.
     */
    private boolean           isLoadingMore = false;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mDatas = new ArrayList<>();
        mAdapter = new OrderListAdapter(mContext, mDatas);
        mAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long orderId) {
                mPresenter.ifHasOrder(orderId);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items and last visible position 18, 18 >= 20 - 2 holds, so a
                // downward scroll (dy > 0) asks for the next page. Upward scrolls, or a request
                // already in flight, do not.
                int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                // load the next page when scrolling down near the end of the list
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0 && !isLoadingMore) {
                    isLoadingMore = true;
                    mPresenter.getMoreOrder();
                }
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner keeps running until showContent or stateError turns it off.
                stateLoading();
                mPresenter.getOrder();
            }
        });
        stateLoading();
        mPresenter.getOrder();
        reloadOnLogin();
    }

    @Override
    public void showContent(List<OrderListBean.AppOrdersBean> bean) {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // An empty page shows the empty state and leaves mDatas and the adapter as they were.
        if (bean.size() == 0) {
            stateEmpty();
        } else {
            stateMain();
            mDatas.clear();
            mDatas.addAll(bean);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showMoreContent(List<OrderListBean.AppOrdersBean> bean) {
        stateMain();
        // No size check is made, so an empty page appends nothing but still lets the next
        // load-more request go out.
        mDatas.addAll(bean);
        mAdapter.notifyDataSetChanged();
        isLoadingMore = false;
    }

    @Override
    public void showRentCarPage(long orderId) {
        // Opens a bundled page in WebViewActivity with the order id and the logged-in user's id as
        // query parameters, so App.loginInfo must already hold user info.
        WebViewActivity.openLink(getActivity(), "file:///android_asset/iCarForMobileH5/page/car-apply.html?orderId=" + orderId + "&userId="
                + App.loginInfo.getUserInfo().getId(), getString(R.string.iNeedToApply), false);
    }

    @Override
    public void stateError() {
        super.stateError();
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // A failed load-more must not keep the scroll listener from asking again.
        isLoadingMore = false;
    }

    @Override
    protected void onReload() {
        // Only the first page is fetched again, and its result arrives through showContent.
        super.onReload();
        mPresenter.getOrder();
    }
}
