/*
 * Entry point ButterKnife uses to bind a search-result row's ViewHolder: bind returns a binding
 * that fills its four view fields and can clear them.
 */
package com.solnolia.app.icar.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeachCarModelListAdapter$ViewHolder_ViewBinder implements ViewBinder<SeachCarModelListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SeachCarModelListAdapter.ViewHolder target, Object source) {
    return new SeachCarModelListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
