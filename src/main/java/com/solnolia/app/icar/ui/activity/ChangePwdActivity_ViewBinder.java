/*
 * Butter Knife entry point for ChangePwdActivity. bind() returns a new
 * ChangePwdActivity_ViewBinding for the given target, finder and source as its Unbinder.
 */
package com.solnolia.app.icar.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePwdActivity_ViewBinder implements ViewBinder<ChangePwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePwdActivity target, Object source) {
    return new ChangePwdActivity_ViewBinding<>(target, finder, source);
  }
}
