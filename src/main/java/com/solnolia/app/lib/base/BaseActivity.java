/*
 * Activity base for MVP screens. During onCreate, once the layout is bound, the subclass injects
 * its presenter through initInject and the presenter is attached to this view. In onDestroy the
 * presenter is detached before the activity tears down. The state methods do nothing here, and
 * errors show as short toasts.
 */
package com.solnolia.app.lib.base;

import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.di.component.ActivityComponent;
import com.solnolia.app.lib.di.component.DaggerActivityComponent;
import com.solnolia.app.lib.di.module.ActivityModule;
import com.solnolia.app.lib.util.ToastUtil;

import javax.inject.Inject;

/**
 * MVP Activity 基类：注入 Presenter 并绑定 View
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new ActivityComponent on each call, on top of the shared AppComponent.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        super.onViewCreated();
        // Injection must come before attachView, because mPresenter is null until the injector
        // sets it.
        initInject();
        // A screen whose component injects no presenter skips attaching.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop its view and cancel its
        // subscriptions while the activity is still intact.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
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
        // Opens the login page through SimpleActivity's startActivity(Class).
        startActivity(LoginActivity.class);
    }

    protected abstract void initInject();
}
