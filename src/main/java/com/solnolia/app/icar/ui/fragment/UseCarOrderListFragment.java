/*
 * Shows the user's car-use orders in a refreshable list that loads further pages while scrolling.
 * initEventAndData sets up the list and both listeners, then asks the presenter for the first
 * page. The presenter answers through showContent for a full load, showMoreContent for an appended
 * page and stateError on failure. The isLoadingMore flag is shared between the scroll listener and
 * those callbacks, and it holds back a second page request until the first one returns.
 */
package com.solnolia.app.icar.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.OrderListContract;
import com.solnolia.app.icar.model.bean.OrderListBean;
import com.solnolia.app.icar.presenter.UseCarOrderListPresenter;
import com.solnolia.app.icar.ui.adapter.OrderListAdapter;
import com.solnolia.app.lib.base.RootFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 用车订单fragment
 */
public class UseCarOrderListFragment extends RootFragment<UseCarOrderListPresenter> implements OrderListContract.View {
    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private OrderListAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place so the adapter keeps the same
     * reference.
     */
    private List<OrderListBean.AppOrdersBean> mDatas;
    /**
     * Set when a next-page request is sent and cleared only in showMoreContent or stateError.
     */
    private boolean isLoadingMore = false;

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

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Log.i("hl", "recyclerView.addOnScrollListener()......");
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items loaded, a downward scroll (dy > 0) that brings position
                // 18 or later into view triggers a next-page request; upward scrolls never do.
                int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();

                // 向下滚动到剩余两个item以内时加载更多
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {

                    // 正在加载时不重复请求
                    if (isLoadingMore) {
                        return;
                    }
                    isLoadingMore = true;
                    mPresenter.getMoreOrder();

                }
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
        // An empty first page switches to the empty state and leaves the earlier rows in mDatas
        // untouched.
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
        mDatas.addAll(bean);
        mAdapter.notifyDataSetChanged();
        isLoadingMore = false;
    }

    @Override
    public void showRentCarPage(long orderId) {

    }

    @Override
    public void stateError() {
        super.stateError();
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // Clearing the flag here lets the next scroll retry a failed page request.
        isLoadingMore = false;
    }

    @Override
    protected void onReload() {
        super.onReload();
        // A reload starts again from the first page, with the same call that pull-to-refresh uses.
        mPresenter.getOrder();
    }
}
