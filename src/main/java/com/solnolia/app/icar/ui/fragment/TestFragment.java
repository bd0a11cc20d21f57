/*
 * Template fragment with no setup of its own: initInject hands it to the fragment component,
 * getLayoutId reuses activity_test, and initEventAndData is empty.
 */
package com.solnolia.app.icar.ui.fragment;

import com.solnolia.app.icar.R;
import com.solnolia.app.lib.base.BaseFragment;
import com.solnolia.app.lib.base.BasePresenter;

/**
 * MVP 模板页面
 */
public class TestFragment extends BaseFragment<BasePresenter> {

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initEventAndData() {
    }
}
