/*
 * Shows the user's coupon list with page-by-page loading: the presenter fills the first page
 * through showContent and appends further pages through showMoreContent, while item clicks pass a
 * transfer request to the presenter. The first page is fetched at setup, on every onResume and on
 * reload, and an empty first page switches to the no-coupon layout. isLoadingMore, set by the
 * scroll listener and cleared in showMoreContent, keeps at most one next-page request in flight.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.MyCouponListContract;
import com.solnolia.app.icar.model.bean.CouponListBean;
import com.solnolia.app.icar.model.bean.CouponTransRequestBean;
import com.solnolia.app.icar.presenter.MyCouponListPresenter;
import com.solnolia.app.icar.ui.adapter.MyCouponListAdapter;
import com.solnolia.app.lib.base.RootActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends RootActivity<MyCouponListPresenter>
        implements MyCouponListContract.View {

    private MyCouponListAdapter mAdapter;
    private List<CouponListBean.CouponInfosBean> mDatas;
    @BindView(R.id.layoutCoupon)
    View layoutCoupon;
    @BindView(R.id.layoutNoCoupon)
    View layoutNoCoupon;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolBar)
    Toolbar toolbar;

    /**
     * Set before asking for the next page and cleared only in showMoreContent, so no further page
     * is requested until one arrives.
     */
    private boolean isLoadingMore = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_coupons;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, getString(R.string.myCoupon));
        initListData();
        mPresenter.getCoupons();
    }

    @Override
    public void showContent(List<CouponListBean.CouponInfosBean> list) {
        // An empty first page goes to stateEmpty; a non-empty one replaces the contents of mDatas
        // in place, because the adapter holds this same list.
        if (list.size() == 0) {
            stateEmpty();
        } else {
            stateMain();
            layoutCoupon.setVisibility(View.VISIBLE);
            layoutNoCoupon.setVisibility(View.GONE);
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the first page again each time the activity resumes; showContent then replaces
        // the whole list rather than appending.
        mPresenter.getCoupons();
    }

    private void initListData() {
        mDatas = new ArrayList<>();
        // The adapter keeps the mDatas reference, so later updates change this list and call
        // notifyDataSetChanged rather than swapping lists.
        mAdapter = new MyCouponListAdapter(mContext, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyCouponListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CouponTransRequestBean couponTransReqBean) {
                mPresenter.transferCoupon(couponTransReqBean);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();

                // Load the next page when scrolling down near the end of the list
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        mPresenter.getMoreCoupons();
                    }
                }
            }
        });

    }

    @Override
    public void showMoreContent(List<CouponListBean.CouponInfosBean> list) {
        // Appends the page to the existing rows, then reopens the scroll trigger for the next
        // page.
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
        isLoadingMore = false;
    }

    @Override
    public void showProgress() {
        showLoading(false);
    }

    @Override
    public void hideProgress() {
        hideLoading(true);
    }

    @Override
    public void stateEmpty() {
        super.stateEmpty();
        // After the base empty state, swaps the coupon layout for the no-coupon layout, the
        // reverse of what showContent does for a non-empty list.
        layoutNoCoupon.setVisibility(View.VISIBLE);
        layoutCoupon.setVisibility(View.GONE);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onReload() {
        super.onReload();
        mPresenter.getCoupons();
    }
}
