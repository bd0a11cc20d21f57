/*
 * Builds the home screen: an ad banner, a promotion car list and a two-column grid of car models,
 * all inside one NestedScrollView with pull-to-refresh. Setup reads a stored barrage record,
 * creates both lists and asks the presenter for car models, promotions and ads. The presenter
 * answers through the contract callbacks, which fill the lists in place and switch the page out of
 * its loading state. Scrolling to the bottom of the grid requests the next page, guarded by
 * isLoadingMore, and showMoreContent appends that page. The first successful showContent may pop
 * up the barrage dialog, and a city chosen in another screen reloads the car models.
 */
package com.solnolia.app.icar.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obsato.android.common.utils.Log;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.CarModelListContract;
import com.solnolia.app.icar.model.bean.AdsListBean;
import com.solnolia.app.icar.model.bean.BarrageBean;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.icar.model.bean.PromotionCarModelListBean;
import com.solnolia.app.icar.model.db.BarrageBeanDaoUtils;
import com.solnolia.app.icar.presenter.CarModelListPresenter;
import com.solnolia.app.icar.ui.activity.CityListActivity;
import com.solnolia.app.icar.ui.activity.SeachCarModelActivity;
import com.solnolia.app.icar.ui.adapter.CarModelListAdapter;
import com.solnolia.app.icar.ui.adapter.PromotionCarModelListAdapter;
import com.solnolia.app.icar.util.CityUtil;
import com.solnolia.app.icar.util.GridSpacingItemDecoration;
import com.solnolia.app.icar.util.H5ActPageUtil;
import com.solnolia.app.lib.base.RootFragment;
import com.solnolia.app.lib.base.WebViewActivity;
import com.solnolia.app.lib.widget.BarrageDialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页页面
 */
public class CarModelListFragment extends RootFragment<CarModelListPresenter> implements CarModelListContract.View {

    @BindView(R.id.layout)
    View layout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rvPromotion)
    RecyclerView mRecyclerViewPromotion;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.view_main)
    NestedScrollView scrollView;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvProTitle)
    TextView tvProTitle;
    @BindView(R.id.tvProDetail)
    TextView tvProDetail;
    @BindView(R.id.layoutProCar)
    View layoutProCar;

    /**
     * Set true when the scroll listener asks for the next page, and cleared by showMoreContent, by
     * showErrorMsg and by pull-to-refresh. While it is true, later scroll events at the bottom do
     * not request another page.
     */
    private boolean isLoadingMore = false;
    /**
     * Handed to the adapter at setup and afterwards changed only in place (clear, addAll) before
     * notifyDataSetChanged; the promotion list below follows the same pattern.
     */
    private CarModelListAdapter mAdapter;
    private List<CarModelListBean.CarModelBean> mDatas ;
    private List<PromotionCarModelListBean.PromotionCarModelBean> mPromotionDatas ;
    private PromotionCarModelListAdapter mPromotionAdapter;
    /**
     * Filled by showBanner; the banner click listener indexes it by the clicked position, so it
     * stays null until the first ad response arrives.
     */
    private List<AdsListBean.AdsBean> adsList = null;
    /**
     * Read once from the local database in initEventAndData and null when nothing is stored; pop
     * == 1 selects both the promotion header text and the pop-up dialog.
     */
    private BarrageBean barrage = null;
    /**
     * Set only after the barrage dialog is actually shown, so showContent shows it at most once
     * per fragment instance.
     */
    private boolean mBarrageFlag = false;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        BarrageBeanDaoUtils barrageDaoUtils = new BarrageBeanDaoUtils(getActivity());
        // The barrage must be loaded before initPromotionCarModelList runs, because that method
        // reads it to pick the header text.
        this.barrage = barrageDaoUtils.queryBarrage();
        initCarModelList();
        initPromotionCarModelList();
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats all three requests and clears isLoadingMore, so paging is
                // allowed again even if an earlier page request never answered.
                stateLoading();
                isLoadingMore = false;
                mPresenter.getCarModels();
                mPresenter.loadAds();
                mPresenter.queryPromotionCarModelsByArea();
            }
        });
        // Both init methods above have already sent their requests; this adds the ad request under
        // the loading state.
        stateLoading();
        mPresenter.loadAds();

        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                AdsListBean.AdsBean bean = adsList.get(position);
                // Type 0 opens the bundled car-detail page, using the ad's url field as the car
                // id; type 1 opens the ad's own url with the source channel added, and only when
                // that url is non-empty; any other type does nothing. Both branches append the
                // current city parameter.
                if(bean.getType() == 0){ //车型详情广告
                    WebViewActivity.openLink(getActivity(), "file:///android_asset/iCarForMobileH5/page/car-detail.html?id=" + bean.getUrl()
                            + "&cityName=" + CityUtil.getLocationCityParam(getActivity()), getString(R.string.carModelDetail), false);
                }else if(1 == bean.getType() && !TextUtils.isEmpty(bean.getUrl())){ //活动广告
                    WebViewActivity.openLink(getActivity(), H5ActPageUtil.addSourceChannel(bean.getUrl()) + "&cityName="
                            + CityUtil.getLocationCityParam(getActivity()), getString(R.string.activities), false);
                    MobclickAgent.onEvent(getActivity(), "home_banner");
                }
            }
        });
        //显示城市名
        tvCity.setText(CityUtil.getLocationCityName(getActivity()));
    }


    /**
     * Sets the promotion header from the stored barrage before any server data arrives, then
     * creates the list and requests promotions for the current area; showPromotionCarModelsContent
     * later overwrites the title and detail link from the response.
     */
    private void initPromotionCarModelList(){

        if(barrage != null && barrage.getPop() == 1){
            tvProTitle.setText(getString(R.string.home_pro_title_1));
            //根据是否有 h5Url判断是否显示查看详情
            if(!TextUtils.isEmpty(barrage.getH5Url())){
                tvProDetail.setVisibility(View.VISIBLE);
                tvProDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if(!TextUtils.isEmpty(barrage.getH5Url())){
                            WebViewActivity.openLink(getActivity(), H5ActPageUtil.addSourceChannel(barrage.getH5Url()), barrage.getSlogan(), false);
                        }
                    }
                });
            }else{
                // INVISIBLE keeps the link's space in the header, while the response handler hides
                // it with GONE.
                tvProDetail.setVisibility(View.INVISIBLE);
            }
        }else{
            tvProTitle.setText(getString(R.string.home_pro_title_2));
            tvProDetail.setVisibility(View.INVISIBLE);
        }

        mPromotionDatas = new ArrayList<>();
        mPromotionAdapter = new PromotionCarModelListAdapter(mContext, mPromotionDatas);
        mRecyclerViewPromotion.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewPromotion.setAdapter(mPromotionAdapter);
        mPresenter.queryPromotionCarModelsByArea();
    }

    /**
     * Sets up the two-column grid and the paging trigger on the outer scroll view, then requests
     * the first page.
     */
    private void initCarModelList() {
        mDatas = new ArrayList<>();
        mAdapter = new CarModelListAdapter(mContext,mDatas);
        // With nested scrolling off, the grid does not scroll on its own inside the
        // NestedScrollView, so the paging check lives on the scroll view's listener below.
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        mRecyclerView.setAdapter(mAdapter);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // True only when the scroll view sits exactly at its bottom: with a 3000 px child
                // in an 1800 px viewport the maximum scrollY is 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //获取到最后一条
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                    // Fires when one of the last two items is visible: with 20 items, last visible
                    // position 18 passes (18 >= 18) while 17 does not.
                    if (lastVisibleItem >= totalItemCount - 2) {
                        Log.e("hl","加载更多："+totalItemCount+lastVisibleItem);
                        if (!isLoadingMore) {
                            isLoadingMore = true;
                            mPresenter.getMoreCarModels();
                        }
                    }
                }
            }
        });
        mPresenter.getCarModels();
    }


    /**
     * Stores the ad list for the click listener and hands it to the banner; each page image is
     * loaded by position from the same response, with rounded corners and the default banner
     * drawable as placeholder, fallback and error image.
     */
    @Override
    public void showBanner(final AdsListBean ads) {
        this.adsList = ads.getAds();
        mBanner.setData(adsList,null);

        mBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                Glide.with(mContext).load(ads.getAds().get(position).getImgUrl())
                        .bitmapTransform(new RoundedCornersTransformation(mContext,10, 0))
                        .placeholder(R.drawable.banner_default2)
                        .fallback(R.drawable.banner_default2)
                        .error(R.drawable.banner_default2)
                        .into((ImageView) view);
            }
        });
    }

    @Override
    public String getCity() {
        return CityUtil.getLocationCityParam(getActivity());
    }

    /**
     * Replaces the whole grid with the first page, ends any pull-to-refresh spinner and scrolls
     * back to the top.
     */
    @Override
    public void showContent(CarModelListBean bean) {
        if(mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
        stateMain();
        mDatas.clear();
        mDatas.addAll(bean.getCarModelList());
        mAdapter.notifyDataSetChanged();
        scrollView.smoothScrollTo(0, 0);
        // The dialog waits for the first successful car model load; until a dialog has been shown,
        // this check repeats on every later load.
        if(!mBarrageFlag){
            showBarrage();
        }
    }

    /**
     * Appends a page without scrolling and without touching the refresh spinner, then reopens
     * paging by clearing isLoadingMore.
     */
    @Override
    public void showMoreContent(CarModelListBean bean) {
        stateMain();
        mDatas.addAll(bean.getCarModelList());
        mAdapter.notifyDataSetChanged();
        isLoadingMore = false;
    }

    @Override
    public void showPromotionCarModelsContent(PromotionCarModelListBean bean) {
        if(mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
        stateMain();
        // A null response, a null list or an empty list hides the whole promotion block with GONE.
        if(bean != null && bean.getPromotionCarModelList() != null && bean.getPromotionCarModelList().size() > 0){
            layoutProCar.setVisibility(View.VISIBLE);
            mRecyclerViewPromotion.setVisibility(View.VISIBLE);
            // promotion_style 0 gives the second title and any other value gives the first.
            if(bean.getPromotion_style() == 0){
                tvProTitle.setText(getString(R.string.home_pro_title_2));
            }else{
                tvProTitle.setText(getString(R.string.home_pro_title_1));
            }
            final String h5Url = bean.getH5();
            final String h5Title = bean.getH5Title();
            // An empty H5 link hides the detail link. Otherwise each response installs a new
            // listener that opens the link with the source channel added, titled by h5Title, or by
            // the generic activities string when that is empty.
            if(TextUtils.isEmpty(h5Url)){
                tvProDetail.setVisibility(View.GONE);
            }else{
                tvProDetail.setVisibility(View.VISIBLE);
                tvProDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        WebViewActivity.openLink(getActivity(), H5ActPageUtil.addSourceChannel(h5Url),
                                TextUtils.isEmpty(h5Title)?getString(R.string.activities):h5Title, false);
                        MobclickAgent.onEvent(getActivity(), "home_pro_car_detail");
                    }
                });
            }

            mPromotionDatas.clear();
            mPromotionDatas.addAll(bean.getPromotionCarModelList());
            mPromotionAdapter.notifyDataSetChanged();
            scrollView.smoothScrollTo(0, 0);
        }else{
            layoutProCar.setVisibility(View.GONE);
            mRecyclerViewPromotion.setVisibility(View.GONE);
        }
    }

    @Override
    public void stateError() {
        if(mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed page request lets the next scroll to the bottom ask for it again.
        isLoadingMore = false;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_model_list;
    }


    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        mBanner.startAutoPlay();
    }


    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }

    @OnClick(R.id.tvCity)
    public void city(){
        CityListActivity.open(getActivity());
    }

    @OnClick(R.id.ivSeach)
    public void seach(){
        SeachCarModelActivity.open(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any result carrying an Intent is read for
        // a curCity extra.
        if(data == null){
            return;
        }
        String selectCity = data.getStringExtra("curCity");
        Log.i("hl", "回传到首页的城市是：" + selectCity);
        String currentCity = CityUtil.getLocationCityName(getActivity());
        // Only a city that differs from the stored one, compared ignoring case, is saved, shown
        // and used to reload the car models; ads and promotions are not reloaded.
        if(!currentCity.equalsIgnoreCase(selectCity)){
            CityUtil.setLocationCityName(getActivity(), selectCity);
            tvCity.setText(selectCity);
            mPresenter.getCarModels();
        }
    }

    /**
     * Shows a photo dialog for a barrage with pop == 1 and then sets mBarrageFlag; a barrage
     * without pop == 1 leaves the flag false.
     */
    public void showBarrage(){
        Log.i("hl","barrage.getPop = "+(barrage != null ? barrage.getPop() : null));
        if(barrage != null && barrage.getPop() == 1){
            final BarrageDialog dialog = new BarrageDialog(getActivity());
            if(!TextUtils.isEmpty(barrage.getImgUrl())){
                dialog.setPhoto(barrage.getImgUrl());
            }
            dialog.setOnClickListener(new BarrageDialog.PromotionClickListener() {
                @Override
                public void onClick() {
                    // Opens the barrage URL as stored, without the source channel that the header
                    // link adds; the dialog closes whether or not there is a URL.
                    if(!TextUtils.isEmpty(barrage.getH5Url())){
                        WebViewActivity.openLink(getActivity(), barrage.getH5Url(), barrage.getSlogan(), false);
                        MobclickAgent.onEvent(getActivity(), "home_barrage");
                    }
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            mBarrageFlag = true;
        }
    }
}
