/*
 * Search screen for car models. Pressing Enter or tapping a history tag runs search(), which saves
 * the query to history and asks the presenter for the first page. The presenter reads the query
 * and city back through getSeachText and getCity, then answers with showContent, showMoreContent
 * or showErrorMsg. The history panel, the result list and the no-car panel are switched so that at
 * most one of them is visible. Scrolling near the end of the list asks for more rows, and
 * isLoadingMore blocks a second request until an answer arrives.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.obsato.android.common.utils.ToastUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.SeachCarModelContract;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.icar.model.bean.SeachHistory;
import com.solnolia.app.icar.model.db.SeachHistoryDaoUtils;
import com.solnolia.app.icar.presenter.SeachCarModelPresenter;
import com.solnolia.app.icar.ui.adapter.SeachCarModelListAdapter;
import com.solnolia.app.icar.util.CityUtil;
import com.solnolia.app.icar.util.RecyclerViewDivider;
import com.solnolia.app.lib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SeachCarModelActivity extends BaseActivity<SeachCarModelPresenter> implements SeachCarModelContract.View {


    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.etSeach)
    EditText etSeach;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private SeachCarModelListAdapter mAdapter;
    private List<CarModelListBean.CarModelBean> mDatas;
    @BindView(R.id.layoutSeachHistory)
    View layoutSeachHistory;
    @BindView(R.id.tagContainerLayout)
    TagContainerLayout mTagContainerLayout;
    private SeachHistoryDaoUtils mSeachHistoryDaoUtils;
    private List<String> mSeachHistoryDatas;
    @BindView(R.id.layoutNoCar)
    View layoutNoCar;

    /**
     * Stops the scroll listener from starting a second load-more while one is pending.
     * showMoreContent and showErrorMsg clear it.
     */
    private boolean isLoadingMore=false;
    @Override
    protected int getLayout() {
        return R.layout.activity_seach_car_model;
    }

    @Override
    protected void initEventAndData() {
        // The DAO must exist before initHistoryData runs, because showHistory queries it straight
        // away.
        mSeachHistoryDaoUtils=new SeachHistoryDaoUtils(this);
        etSeach.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_DOWN is matched, so one Enter press, which sends both a down and an
                // up event, starts a single search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//直接搜索
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    search();
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal key handling.
                return false;

            }
        });
        initHistoryData();

        // initListData creates mDatas and mAdapter, which showContent, showMoreContent and
        // deleteSeach all rely on.
        initListData();

    }

    private void initHistoryData() {
        showHistory();
        mTagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The tag text is put into the field first because search() and getSeachText read
                // the query from etSeach.
                etSeach.setText(text);
                search();



            }

            @Override
            public void onTagLongClick(int position, String text) {


            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }

    /**
     * 显示搜索历史
     */
    private void showHistory() {
        // History is read again on each call, so queries saved since the last call show up when
        // deleteSeach returns to this panel.
        mSeachHistoryDatas = mSeachHistoryDaoUtils.queryAllSeachHistory();
        if (mSeachHistoryDatas == null || mSeachHistoryDatas.size() <= 0) {
            layoutSeachHistory.setVisibility(View.GONE);
        } else {
            mTagContainerLayout.setTags(mSeachHistoryDatas);
            layoutSeachHistory.setVisibility(View.VISIBLE);
        }
        // Going back to history hides both result views, whatever state the last search left them
        // in.
        mRecyclerView.setVisibility(View.GONE);
        layoutNoCar.setVisibility(View.GONE);


    }

    private void initListData() {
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

                // Index of the last row on screen. It is compared with the adapter's item count to
                // tell how close the list is to its end.
                int pastVisibleItems = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();

                int countItem = mRecyclerView.getLayoutManager().getItemCount();
                // Example: with 20 items, a last visible index of 18 passes (18 >= 18), but 17
                // does not. The dy > 0 check means only a downward scroll triggers the load.
                if ((pastVisibleItems >= countItem - 2) && dy > 0 && !isLoadingMore) {// 当滑动到倒数第二个item显示的时候开始刷新
                    isLoadingMore = true;

                    mPresenter.getMoreCarModels();
                }
            }
        });
    }

    private void search() {
        // The text is trimmed, so input made only of spaces counts as empty and shows the toast
        // instead of searching.
        String searchContext = VdsAgent.trackEditTextSilent(etSeach).toString().trim();
        if (TextUtils.isEmpty(searchContext)) {
            ToastUtil.showSystemToast(this, "输入框为空，请输入");
            return;
        }
        // The query is stored before the request is sent, so it stays in history even if the
        // search fails or finds nothing.
        mSeachHistoryDaoUtils.insertSeachHistory(new SeachHistory(null, searchContext));//插入搜索历史
        // No query is passed here; the presenter pulls it through getSeachText, which returns the
        // untrimmed field text.
        mPresenter.getCarModels();


    }

    @Override
    protected void initInject() {
    getActivityComponent().inject(this);
    }
    public static void open(Context context){
        Intent intent=new Intent(context,SeachCarModelActivity.class);
        context.startActivity(intent);
    }
    @Override
    public String getCity() {
        return CityUtil.getLocationCityParam(this);
    }

    @Override
    public String getSeachText() {
        return VdsAgent.trackEditTextSilent(etSeach).toString();
    }

    @Override
    public void showContent(CarModelListBean bean) {
        // A null or empty list shows the no-car panel and leaves mDatas as it was; the list is
        // hidden, so old rows are not seen.
        if (bean.getCarModelList() == null || bean.getCarModelList().size() <= 0) {
            showNoCarModel();
        } else {
            showCarModelList();
            // The list is cleared before adding, so a new search replaces the earlier results
            // instead of appending to them.
            mDatas.clear();
            mDatas.addAll(bean.getCarModelList());
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 显示车型列表
     */
    private void showCarModelList() {
        layoutSeachHistory.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        layoutNoCar.setVisibility(View.GONE);
    }

    /**
     * 显示没有车型
     */
    private void showNoCarModel() {
        layoutSeachHistory.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        layoutNoCar.setVisibility(View.VISIBLE);
    }


    @Override
    public void showMoreContent(CarModelListBean bean) {
        // More rows are appended after the current ones. Clearing the flag only after the adapter
        // is notified stops a scroll event from asking again before the new rows are counted.
        mDatas.addAll(bean.getCarModelList());
        mAdapter.notifyDataSetChanged();
        isLoadingMore=false;
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed request also releases the guard, so scrolling down asks for the page again.
        isLoadingMore=false;
    }
    @OnClick(R.id.ivHome)
    public void goHome(){
        finish();

    }
    @OnClick(R.id.ivDelete)
    public void deleteSeach(){
        // Shows history, empties the field and the result data, then toggles the keyboard;
        // toggleSoftInput shows it if it was hidden and hides it if it was shown.
        showHistory();
        etSeach.setText("");
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        hideOrShowInputMethod();
    }

    //收起或展开输入法
    public void hideOrShowInputMethod() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
