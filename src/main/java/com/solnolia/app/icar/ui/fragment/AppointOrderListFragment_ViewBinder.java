/*
 * Wraps target, finder and source in a new AppointOrderListFragment_ViewBinding and returns it as
 * the Unbinder used to release the bindings.
 */
package com.solnolia.app.icar.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointOrderListFragment_ViewBinder implements ViewBinder<AppointOrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, AppointOrderListFragment target, Object source) {
    return new AppointOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
