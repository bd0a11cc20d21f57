/*
 * Minimal MVP screen: initInject hands this activity to the activity component for injection, and
 * getLayout returns activity_test as the layout to inflate.
 */
package com.solnolia.app.icar.ui.activity;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.TestContract;
import com.solnolia.app.icar.presenter.TestPresenter;
import com.solnolia.app.lib.base.RootActivity;

/**
 * MVP 模板页面
 */
public class TestActivity extends RootActivity<TestPresenter> implements TestContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }
}
