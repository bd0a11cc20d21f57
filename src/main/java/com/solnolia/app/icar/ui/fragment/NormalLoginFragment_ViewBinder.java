/*
 * Butter Knife entry point that creates a NormalLoginFragment_ViewBinding for the given target and
 * source. That binding performs all lookups and listener wiring.
 */
package com.solnolia.app.icar.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class NormalLoginFragment_ViewBinder implements ViewBinder<NormalLoginFragment> {
  @Override
  public Unbinder bind(Finder finder, NormalLoginFragment target, Object source) {
    return new NormalLoginFragment_ViewBinding<>(target, finder, source);
  }
}
