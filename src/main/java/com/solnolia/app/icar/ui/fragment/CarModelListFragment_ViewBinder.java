/*
 * Returns a new CarModelListFragment_ViewBinding for the target, so the binding runs in that
 * constructor and the returned Unbinder undoes it.
 */
package com.solnolia.app.icar.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarModelListFragment_ViewBinder implements ViewBinder<CarModelListFragment> {
  @Override
  public Unbinder bind(Finder finder, CarModelListFragment target, Object source) {
    return new CarModelListFragment_ViewBinding<>(target, finder, source);
  }
}
