/*
 * Creates the binding that fills an order ViewHolder's view fields from a source view; its
 * Unbinder later clears them.
 */
package com.solnolia.app.icar.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderListAdapter.ViewHolder target, Object source) {
    return new OrderListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
