/*
 * Returns a new CityListActivity_ViewBinding for the target and source, which the caller keeps as
 * the Unbinder to release those bindings later.
 */
package com.solnolia.app.icar.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityListActivity_ViewBinder implements ViewBinder<CityListActivity> {
  @Override
  public Unbinder bind(Finder finder, CityListActivity target, Object source) {
    return new CityListActivity_ViewBinding<>(target, finder, source);
  }
}
