/*
 * Entry point ButterKnife uses to bind a promotion row's ViewHolder: bind returns a binding object
 * that fills the holder's view fields and can later clear them.
 */
package com.solnolia.app.icar.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromotionCarModelListAdapter$ViewHolder_ViewBinder implements ViewBinder<PromotionCarModelListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PromotionCarModelListAdapter.ViewHolder target, Object source) {
    return new PromotionCarModelListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
