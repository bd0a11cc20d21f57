/*
 * Presenter contract: attachView links a view, and detachView drops it.
 */
package com.solnolia.app.lib.base;

/**
 * Presenter 基类
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
