/*
 * Butter Knife entry point that binds SeachCarModelActivity by creating its
 * SeachCarModelActivity_ViewBinding.
 */
package com.solnolia.app.icar.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SeachCarModelActivity_ViewBinder implements ViewBinder<SeachCarModelActivity> {
  @Override public Unbinder bind(Finder finder, SeachCarModelActivity target, Object source) {
    return new SeachCarModelActivity_ViewBinding<>(target, finder, source);
  }
}
