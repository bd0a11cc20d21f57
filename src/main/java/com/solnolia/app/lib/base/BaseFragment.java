/*
 * Fragment base for MVP screens. When SimpleFragment's onBindView fires, the subclass injects its
 * presenter through initInject and the presenter is attached to this view. It is detached in
 * onDestroyView, so the presenter follows the lifetime of the fragment's view rather than the
 * fragment itself. The state methods do nothing here, and errors show as short toasts.
 */
package com.solnolia.app.lib.base;

import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.di.component.DaggerFragmentComponent;
import com.solnolia.app.lib.di.component.FragmentComponent;
import com.solnolia.app.lib.di.module.FragmentModule;
import com.solnolia.app.lib.util.ToastUtil;

import android.content.Intent;

import javax.inject.Inject;

/**
 * MVP Fragment 基类：注入 Presenter 并绑定 View
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected FragmentComponent getFragmentComponent() {
        // Builds a new FragmentComponent on each call, over the shared AppComponent.
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBindView() {
        // Injection comes before attachView because mPresenter stays null until initInject fills
        // it.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching at view teardown mirrors attaching at view binding, so a fragment whose view
        // is recreated gets attached again.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.shortShow(msg);
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateMain() {
    }

    @Override
    public void login() {
        // mContext from SimpleFragment supplies the Context for the explicit login Intent.
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    protected abstract void initInject();
}
