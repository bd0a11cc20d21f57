/*
 * Fragment base that maps the four page states onto a RootViews built inside the fragment's view.
 * It can also reload whenever a new login is posted on RxBus; that subscription lives only as long
 * as the view.
 */
package com.solnolia.app.lib.base;

import android.view.View;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.lib.component.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 在 R.id.view_main 外加上加载中、出错和空数据三种状态，出错时点击重新加载
 */
public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private RootViews rootViews;
    /**
     * The login-event subscription of reloadOnLogin, disposed with the view.
     */
    private Disposable mLoginDisposable;

    @Override
    protected void initEventAndData() {
        // view_main is found through mView, so the fragment view must already be inflated. A
        // subclass that overrides this must call super before using the state methods.
        rootViews = new RootViews(mView.findViewById(R.id.view_main), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view shows loading first, then calls onReload.
                stateLoading();
                onReload();
            }
        });
    }

    protected void onReload() {
    }

    /**
     * 重新登录后（LoginActivity 在 RxBus 上发出 LoginBean）重新加载，页面显示新账号的数据
     */
    protected void reloadOnLogin() {
        // Subclasses opt in by calling this; each LoginBean posted afterwards shows loading and
        // calls onReload. Only the latest Disposable is kept for disposal, so call it once per
        // view.
        mLoginDisposable = RxBus.getDefault().toFlowable(LoginBean.class).subscribe(new Consumer<LoginBean>() {
            @Override
            public void accept(LoginBean loginBean) throws Exception {
                stateLoading();
                onReload();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view goes so a later login cannot touch views that no longer exist.
        // It is null when reloadOnLogin was never called.
        if (mLoginDisposable != null) {
            mLoginDisposable.dispose();
        }
        super.onDestroyView();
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
