/*
 * Assigns UseCarOrderListFragment's recycler view from the view_main id and its swipe refresh
 * layout to the fragment, and unbind sets both back to null. Each view is required and cast to its
 * class, so a bad layout throws at bind time, and unbind throws once the bindings are cleared.
 */
package com.solnolia.app.icar.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class UseCarOrderListFragment_ViewBinding<T extends UseCarOrderListFragment> implements Unbinder {
  protected T target;

  public UseCarOrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefresh = null;

    this.target = null;
  }
}
