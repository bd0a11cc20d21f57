/*
 * Finishes the calling activity at a web page's request, then posts a NativeHandleResult built
 * with no request id or data on the RxBus.
 */
package com.solnolia.app.lib.h5.impl.openwindow;

import android.app.Activity;

import com.solnolia.app.lib.component.RxBus;
import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.h5.NativeHandleResult;

public class CloseWindowAction extends H5Action {

    public static final String ACTION = "closeWindow";

    @Override
    protected void handleAction(Activity context, String reqId, String jsonStr) {
        context.finish();

        RxBus.getDefault().post(new NativeHandleResult());
    }
}
