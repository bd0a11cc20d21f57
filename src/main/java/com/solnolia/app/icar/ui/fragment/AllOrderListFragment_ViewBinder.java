/*
 * Passes target, finder and source to a new AllOrderListFragment_ViewBinding and returns it as the
 * Unbinder that later undoes the binding.
 */
package com.solnolia.app.icar.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllOrderListFragment_ViewBinder implements ViewBinder<AllOrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, AllOrderListFragment target, Object source) {
    return new AllOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
