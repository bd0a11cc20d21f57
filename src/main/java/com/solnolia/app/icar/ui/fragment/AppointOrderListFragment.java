/*
 * Lists appointment orders with pull-to-refresh and paging on scroll. initEventAndData builds the
 * adapter over mDatas, wires the click, scroll and refresh listeners and requests the first page.
 * The presenter replies through showContent to replace the list, through showMoreContent to append
 * a page, or through stateError. Because the adapter holds the same mDatas list, each edit is
 * followed by notifyDataSetChanged.
 */
package com.solnolia.app.icar.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.AppointOrderListContract;
import com.solnolia.app.icar.model.bean.AppointOrderBean;
import com.solnolia.app.icar.presenter.AppointOrderListPresenter;
import com.solnolia.app.icar.ui.adapter.AppointOrderListAdapter;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.RootFragment;
import com.solnolia.app.lib.base.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AppointOrderListFragment extends RootFragment<AppointOrderListPresenter>
        implements AppointOrderListContract.View {

    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Shared with the adapter, so items are changed in place rather than by swapping in a new
     * list.
     */
    private List<AppointOrderBean.OrdersBean> mDatas;

    private AppointOrderListAdapter mAdapter;

    /**
     * Set before getMoreOrder so repeated scroll events cannot send more than one load-more
     * request; cleared when that request succeeds or fails.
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
        mAdapter = new AppointOrderListAdapter(mContext, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AppointOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long orderId) {
                // A tap only forwards the order id to the presenter.
                mPresenter.ifHasOrder(orderId);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 10 items loaded and last visible position 8 gives 8 >= 10 - 2, so
                // scrolling down there triggers getMoreOrder once until isLoadingMore is cleared.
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
                // Matches the initial load: show loading, then fetch page one. The spinner stops
                // in showContent or stateError.
                stateLoading();
                mPresenter.getOrder();
            }
        });
        stateLoading();
        mPresenter.getOrder();
        reloadOnLogin();
    }

    @Override
    public void showContent(List<AppointOrderBean.OrdersBean> bean) {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // An empty response switches to the empty state without clearing mDatas.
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
    public void showMoreContent(List<AppointOrderBean.OrdersBean> bean) {
        stateMain();
        // Appends the page even when it is empty, then re-enables load-more.
        mDatas.addAll(bean);
        mAdapter.notifyDataSetChanged();
        isLoadingMore = false;
    }

    @Override
    public void showRentCarPage(long orderId) {
        // Needs App.loginInfo to already hold user info, since its id is read directly into the
        // page's query string.
        WebViewActivity.openLink(getActivity(),
                "file:///android_asset/iCarForMobileH5/page/car-apply.html?orderId=" + orderId + "&userId=" + App.loginInfo.getUserInfo()
                        .getId(), getString(R.string.iNeedToApply), false);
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
        // The reload fetches only the first page again.
        super.onReload();
        mPresenter.getOrder();
    }
}
