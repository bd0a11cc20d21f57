/*
 * Lets Butter Knife's Finder-based binding build a CommonDialog_ViewBinding for a CommonDialog and
 * return it as the Unbinder.
 */
package com.obsato.android.widgets.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonDialog_ViewBinder implements ViewBinder<CommonDialog> {
  @Override public Unbinder bind(Finder finder, CommonDialog target, Object source) {
    return new CommonDialog_ViewBinding<>(target, finder, source);
  }
}
