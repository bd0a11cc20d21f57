/*
 * Shows exactly one of four sibling views at a time. The constructor inflates the loading, error
 * and empty layouts into view_main's parent and looks each one up by id.
 */
package com.solnolia.app.lib.base;

import android.view.View;
import android.view.ViewGroup;

import com.solnolia.app.icar.R;

/**
 * RootActivity 和 RootFragment 共用：在 R.id.view_main 的父布局里加上加载中、出错和空数据视图，
 * 同一时间只显示其中一个
 */
class RootViews {

    private final View viewMain;
    private final View viewLoading;
    private final View viewError;
    private final View viewEmpty;

    RootViews(View viewMain, View.OnClickListener onReload) {
        this.viewMain = viewMain;
        // view_main must have a ViewGroup parent; the extra views are appended to that parent
        // after it.
        ViewGroup parent = (ViewGroup) viewMain.getParent();
        // Inflating with a parent attaches each layout as the parent's last child.
        View.inflate(viewMain.getContext(), R.layout.view_progress, parent);
        View.inflate(viewMain.getContext(), R.layout.view_error, parent);
        View.inflate(viewMain.getContext(), R.layout.view_empty, parent);
        // The three ids must be unique under this parent, or findViewById returns whichever match
        // it reaches first.
        viewLoading = parent.findViewById(R.id.view_loading);
        viewError = parent.findViewById(R.id.view_error);
        viewEmpty = parent.findViewById(R.id.view_empty);
        // Only the error view responds to taps, which trigger the reload.
        viewError.setOnClickListener(onReload);
        // Starts on the main content, with the three other views hidden.
        show(viewMain);
    }

    void show(View shown) {
        for (View view : new View[]{viewMain, viewLoading, viewError, viewEmpty}) {
            // GONE is used rather than INVISIBLE, so hidden views take no layout space.
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    void stateMain() {
        show(viewMain);
    }

    void stateLoading() {
        show(viewLoading);
    }

    void stateError() {
        show(viewError);
    }

    void stateEmpty() {
        show(viewEmpty);
    }
}
