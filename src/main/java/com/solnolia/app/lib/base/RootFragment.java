package com.solnolia.app.lib.base;

import android.view.View;

import com.solnolia.app.icar.R;

/**
 * 在 R.id.view_main 外加上加载中、出错和空数据三种状态，出错时点击重新加载
 */
public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private RootViews rootViews;

    @Override
    protected void initEventAndData() {
        rootViews = new RootViews(mView.findViewById(R.id.view_main), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLoading();
                onReload();
            }
        });
    }

    protected void onReload() {
    }

    @Override
    public void stateError() {
        rootViews.stateError();
    }

    @Override
    public void stateEmpty() {
        rootViews.stateEmpty();
    }

    @Override
    public void stateLoading() {
        rootViews.stateLoading();
    }

    @Override
    public void stateMain() {
        rootViews.stateMain();
    }
}
