/*
 * Butter Knife entry point for CarModelListFilterActivity. bind() returns a new
 * CarModelListFilterActivity_ViewBinding for the given target, finder and source as its Unbinder.
 */
package com.solnolia.app.icar.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarModelListFilterActivity_ViewBinder implements ViewBinder<CarModelListFilterActivity> {
  @Override
  public Unbinder bind(Finder finder, CarModelListFilterActivity target, Object source) {
    return new CarModelListFilterActivity_ViewBinding<>(target, finder, source);
  }
}
