/*
 * Butter Knife entry point for CarModelDetailActivity. bind() creates the binding that hooks the
 * appoint button's click to the activity and returns it as the Unbinder.
 */
package com.solnolia.app.icar.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarModelDetailActivity_ViewBinder implements ViewBinder<CarModelDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CarModelDetailActivity target, Object source) {
    return new CarModelDetailActivity_ViewBinding<>(target, finder, source);
  }
}
