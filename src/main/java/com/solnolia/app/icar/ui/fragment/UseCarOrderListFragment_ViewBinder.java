/*
 * Binds a UseCarOrderListFragment by returning a new UseCarOrderListFragment_ViewBinding, whose
 * Unbinder later clears the bound views.
 */
package com.solnolia.app.icar.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UseCarOrderListFragment_ViewBinder implements ViewBinder<UseCarOrderListFragment> {
  @Override public Unbinder bind(Finder finder, UseCarOrderListFragment target, Object source) {
    return new UseCarOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
