/*
 * Lists car models filtered by the coupon values passed in through open() and by the user's
 * location city, loading more as the user scrolls. The presenter reads the filter through
 * getCouponEnoughMoney, getCouponNum and getCity. It answers with showContent for the first page,
 * showMoreContent for later pages and showErrorMsg on failure. mDatas is the list the adapter
 * shows, so each update changes it in place and then notifies the adapter. isLoadingMore is set by
 * the scroll listener and cleared by the two callbacks, so only one load-more request runs at a
 * time.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.CarModelListFilterContract;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.icar.presenter.CarModelListFilterPresenter;
import com.solnolia.app.icar.ui.adapter.SeachCarModelListAdapter;
import com.solnolia.app.icar.util.CityUtil;
import com.solnolia.app.icar.util.RecyclerViewDivider;
import com.solnolia.app.lib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CarModelListFilterActivity extends BaseActivity<CarModelListFilterPresenter> implements
        CarModelListFilterContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolBar)
    Toolbar toolbar;
    @BindView(R.id.layoutNoCar)
    View layoutNoCar;

    /**
     * The adapter holds this same list object, so it has to be changed in place and not
     * reassigned.
     */
    private List<CarModelListBean.CarModelBean> mDatas;
    private SeachCarModelListAdapter mAdapter;
    /**
     * Blocks a second load-more request. It is cleared in showMoreContent and showErrorMsg.
     */
    private boolean isLoadingMore = false;
    /**
     * Empty strings until initEventAndData reads the extras. getStringExtra returns null for an
     * extra that is absent.
     */
    private String mCouponEnoughMoney = "";
    private String mCouponNum = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_car_model_list_filter;
    }


    public static void open(Context context, String couponEnoughMoney, String couponNum){
        Intent intent = new Intent(context, CarModelListFilterActivity.class);
        intent.putExtra("couponEnoughMoney", couponEnoughMoney);
        // These keys must match the ones read in initEventAndData. The second key is "mCouponNum",
        // not "couponNum".
        intent.putExtra("mCouponNum", couponNum);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, getString(R.string.filterCarModel));
        mCouponEnoughMoney = getIntent().getStringExtra("couponEnoughMoney");
        mCouponNum = getIntent().getStringExtra("mCouponNum");
        // Stays hidden unless showContent receives an empty first page.
        layoutNoCar.setVisibility(View.INVISIBLE);
        mDatas = new ArrayList<>();
        mAdapter = new SeachCarModelListAdapter(mContext, mDatas);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(mContext, R.color.c20)));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Triggers when scrolling down with the last visible item among the final two. For
                // example, with 20 items, reaching position 18 or 19 while dy > 0 starts a load.
                // Requiring dy > 0 keeps upward scrolls and scroll callbacks without downward
                // movement from triggering.
                int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        mPresenter.getMoreCarModels();
                    }
                }
            }
        });
        // The first page is requested only after the list and the scroll listener are set up.
        mPresenter.getCarModels();
    }

    @Override
    public void showContent(CarModelListBean bean) {
        // A null or empty first page switches to the empty-state view. In that case mDatas keeps
        // whatever it held, behind the hidden RecyclerView.
        if (bean.getCarModelList() == null || bean.getCarModelList().size() <= 0) {
            showNoCarModel();
        } else {
            mDatas.clear();
            mDatas.addAll(bean.getCarModelList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreContent(CarModelListBean bean) {
        // getCarModelList must not be null here, because addAll throws on null, and isLoadingMore
        // would then stay set.
        mDatas.addAll(bean.getCarModelList());
        mAdapter.notifyDataSetChanged();
        isLoadingMore = false;
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // After a failed request, the next scroll down asks for the page again.
        isLoadingMore = false;
    }

    private void showNoCarModel() {
        mRecyclerView.setVisibility(View.GONE);
        layoutNoCar.setVisibility(View.VISIBLE);
    }


    @Override
    public String getCouponEnoughMoney() {
        return mCouponEnoughMoney;
    }

    @Override
    public String getCouponNum() {
        return mCouponNum;
    }

    @Override
    public String getCity() {
        // Computed from CityUtil on every call rather than stored.
        return CityUtil.getLocationCityParam(this);
    }

    @Override
    protected void initInject() {
       getActivityComponent().inject(this);
    }
}
