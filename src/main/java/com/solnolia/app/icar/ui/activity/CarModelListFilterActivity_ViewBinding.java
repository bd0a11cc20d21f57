/*
 * Binds CarModelListFilterActivity's recycler view, toolbar and empty-state layout from the source
 * by id, and unbind clears them again. Each lookup is required, so a layout missing one of these
 * ids fails in the constructor. The empty-state layout is kept as a plain View with no cast.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class CarModelListFilterActivity_ViewBinding<T extends CarModelListFilterActivity> implements Unbinder {
  protected T target;

  public CarModelListFilterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.layoutNoCar = finder.findRequiredView(source, R.id.layoutNoCar, "field 'layoutNoCar'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.toolbar = null;
    target.layoutNoCar = null;

    // Nulling target is what makes a second unbind call throw IllegalStateException.
    this.target = null;
  }
}
