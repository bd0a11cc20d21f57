/*
 * Base subscriber for requests: subclasses implement onNext. onError logs the failure and, if a
 * view is set, shows one message and optionally switches the view into its error state. The four
 * constructors only choose a fixed message and whether the error state is shown. onComplete does
 * nothing.
 */
package com.solnolia.app.lib.util;

import android.text.TextUtils;

import com.obsato.android.common.utils.Log;
import com.solnolia.app.lib.base.BaseView;
import com.solnolia.app.lib.model.http.exception.ApiException;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 统一的错误处理：错误信息交给 View 显示，需要时切换到出错状态
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;
    private String mErrorMsg;
    /**
     * Defaults to true, so only the constructors that take the flag can turn it off.
     */
    private boolean isShowErrorState = true;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
        this.mView = view;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonSubscriber(BaseView view, String errorMsg, boolean isShowErrorState) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("CommonSubscriber", "request failed: " + e);
        // With no view nothing is shown, but the error has already been logged above.
        if (mView == null) {
            return;
        }
        // A fixed message given at construction wins. Otherwise an ApiException shows the server's
        // text, and any other failure, such as a network error, gets the generic text.
        if (!TextUtils.isEmpty(mErrorMsg)) {
            mView.showErrorMsg(mErrorMsg);
        } else if (e instanceof ApiException) {
            mView.showErrorMsg(e.getMessage());
        } else {
            mView.showErrorMsg("数据加载失败");
        }
        if (isShowErrorState) {
            mView.stateError();
        }
    }
}
