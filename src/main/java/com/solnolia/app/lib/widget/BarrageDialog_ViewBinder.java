/*
 * Factory through which ButterKnife's ViewBinder contract creates a BarrageDialog_ViewBinding for
 * a given dialog and view source.
 */
package com.solnolia.app.lib.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BarrageDialog_ViewBinder implements ViewBinder<BarrageDialog> {
  @Override
  public Unbinder bind(Finder finder, BarrageDialog target, Object source) {
    return new BarrageDialog_ViewBinding<>(target, finder, source);
  }
}
