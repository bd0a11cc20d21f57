/*
 * Finds MyCouponsActivity's coupon layout, no-coupon layout, recycler view and toolbar by id. The
 * two layouts are bound as plain View with no cast, while the recycler view and toolbar are
 * checked against their classes. Unbind nulls all four fields and the target, and it throws if the
 * bindings were already cleared.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class MyCouponsActivity_ViewBinding<T extends MyCouponsActivity> implements Unbinder {
  protected T target;

  public MyCouponsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.layoutCoupon = finder.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
    target.layoutNoCoupon = finder.findRequiredView(source, R.id.layoutNoCoupon, "field 'layoutNoCoupon'");
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutCoupon = null;
    target.layoutNoCoupon = null;
    target.mRecyclerView = null;
    target.toolbar = null;

    this.target = null;
  }
}
