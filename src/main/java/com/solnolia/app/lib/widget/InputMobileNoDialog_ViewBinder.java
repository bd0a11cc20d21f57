/*
 * Factory through which ButterKnife's ViewBinder contract builds an
 * InputMobileNoDialog_ViewBinding for the given dialog and view source.
 */
package com.solnolia.app.lib.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputMobileNoDialog_ViewBinder implements ViewBinder<InputMobileNoDialog> {
  @Override
  public Unbinder bind(Finder finder, InputMobileNoDialog target, Object source) {
    return new InputMobileNoDialog_ViewBinding<>(target, finder, source);
  }
}
