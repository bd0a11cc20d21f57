/*
 * Callbacks a presenter uses to report errors, switch page state or require a fresh login.
 */
package com.solnolia.app.lib.base;

/**
 * View 基类：展示错误信息和页面状态
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void stateError();

    void stateEmpty();

    void stateLoading();

    void stateMain();

    /**
     * 登录失效时打开登录页
     */
    void login();
}
