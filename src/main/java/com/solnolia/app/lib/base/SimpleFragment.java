/*
 * Base fragment for pages without a presenter. It inflates getLayoutId, binds views with
 * ButterKnife, then calls onBindView. initEventAndData waits until the view exists and this
 * fragment and every ancestor report a true user-visible hint. Both onViewCreated and
 * setUserVisibleHint go through lazyInit, so whichever of them happens last triggers the work.
 * onDestroyView clears the view and the done flag, so a recreated view initializes again.
 */
package com.solnolia.app.lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obsato.android.widgets.dialog.LoadingHelper;

/**
 * 无 MVP 的 Fragment 基类。initEventAndData 在页面第一次对用户可见时才执行：
 * 主页一次建好三个 Tab，需要登录的 Tab 要等真正显示时再加载。
 */
public abstract class SimpleFragment extends Fragment {

    protected View mView;
    protected Context mContext;
    private Unbinder mUnBinder;
    private LoadingHelper mLoadingHelper;
    /**
     * Set once initEventAndData has run for the current view, and cleared in onDestroyView.
     */
    private boolean isInited = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host context is cast to Activity, so attaching to any other kind of context throws
        // ClassCastException. showLoading and hideLoading need this to have run first.
        mLoadingHelper = new LoadingHelper((Activity) context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        onBindView();
        // Covers the case where the visible hint was already true before the view existed.
        lazyInit();
    }

    protected void onBindView() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView. lazyInit then stops at its mView check, and
        // onViewCreated tries again later.
        lazyInit();
    }

    /**
     * Walks up the parent chain and fails on the first false hint, so a nested page inside a
     * hidden tab counts as hidden even if its own hint is true.
     */
    private boolean isShownToUser() {
        Fragment fragment = this;
        while (fragment != null) {
            if (!fragment.getUserVisibleHint()) {
                return false;
            }
            fragment = fragment.getParentFragment();
        }
        return true;
    }

    /**
     * 视图已建好且页面（连同父页面）可见时执行一次 initEventAndData，并通知子页面
     */
    private void lazyInit() {
        if (mView == null || !isShownToUser()) {
            return;
        }
        if (!isInited) {
            isInited = true;
            initEventAndData();
        }
        // Children are re-checked on every visible pass, not just the first, because a child's
        // hint may have been set while this parent was hidden. Each child's own isInited flag
        // stops a repeat run.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SimpleFragment) {
                    ((SimpleFragment) child).lazyInit();
                }
            }
        }
    }

    public void showLoading(boolean cancelable) {
        mLoadingHelper.showLoading(cancelable);
    }

    public void hideLoading(boolean forceClose) {
        mLoadingHelper.hideLoading(forceClose);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        mView = null;
        // The next view created after this one runs initEventAndData again.
        isInited = false;
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
