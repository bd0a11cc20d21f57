package com.solnolia.app.icar.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarModelListAdapter$ViewHolder_ViewBinder implements ViewBinder<CarModelListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CarModelListAdapter.ViewHolder target, Object source) {
    return new CarModelListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
