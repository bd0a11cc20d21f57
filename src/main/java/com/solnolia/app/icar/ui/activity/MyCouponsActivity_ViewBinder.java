/*
 * Binder entry point for MyCouponsActivity: bind wraps the activity, finder and source in a new
 * MyCouponsActivity_ViewBinding and returns it.
 */
package com.solnolia.app.icar.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyCouponsActivity_ViewBinder implements ViewBinder<MyCouponsActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCouponsActivity target, Object source) {
    return new MyCouponsActivity_ViewBinding<>(target, finder, source);
  }
}
