/*
 * Butter Knife entry point for the adapter's ViewHolder: bind passes target, finder and source to
 * a new ViewHolder_ViewBinding, which looks up the views in its constructor, and returns it as the
 * Unbinder.
 */
package com.solnolia.app.icar.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointOrderListAdapter$ViewHolder_ViewBinder implements ViewBinder<AppointOrderListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AppointOrderListAdapter.ViewHolder target, Object source) {
    return new AppointOrderListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
