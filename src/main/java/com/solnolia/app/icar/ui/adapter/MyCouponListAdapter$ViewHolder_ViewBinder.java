/*
 * Creates the binding object that fills a coupon ViewHolder's view fields from a source view; the
 * returned Unbinder later clears them.
 */
package com.solnolia.app.icar.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCouponListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyCouponListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCouponListAdapter.ViewHolder target, Object source) {
    return new MyCouponListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
