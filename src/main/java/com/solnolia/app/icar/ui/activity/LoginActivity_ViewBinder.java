/*
 * Returns a new LoginActivity_ViewBinding for the target and source, which the caller keeps as the
 * Unbinder used to release those bindings.
 */
package com.solnolia.app.icar.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
