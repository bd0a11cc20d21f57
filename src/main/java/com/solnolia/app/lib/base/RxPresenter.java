/*
 * Presenter base that keeps the attached view and gathers Rx subscriptions in one
 * CompositeDisposable. The container is created on the first addSubscribe and cleared on detach.
 */
package com.solnolia.app.lib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 持有 View，并在解绑时取消所有订阅
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every current subscription but keeps the container usable, so the
            // presenter can subscribe again after a new attachView.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // mView is null after detach, so callbacks that arrive later must check it before use.
        this.mView = null;
        unSubscribe();
    }
}
