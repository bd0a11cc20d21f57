/*
 * Creates a CaptchaLoginFragment_ViewBinding for target, finder and source and returns it as the
 * Unbinder that clears those bindings.
 */
package com.solnolia.app.icar.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaptchaLoginFragment_ViewBinder implements ViewBinder<CaptchaLoginFragment> {
  @Override
  public Unbinder bind(Finder finder, CaptchaLoginFragment target, Object source) {
    return new CaptchaLoginFragment_ViewBinding<>(target, finder, source);
  }
}
