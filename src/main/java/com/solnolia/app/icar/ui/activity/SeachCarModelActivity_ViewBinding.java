/*
 * Butter Knife binding for SeachCarModelActivity. The constructor looks up each view by ID in
 * source, stores it in the activity's fields and connects the ivDelete and ivHome clicks to
 * deleteSeach and goHome through debouncing listeners. unbind undoes all of this and may be called
 * only once.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.lujun.androidtagview.TagContainerLayout;

import com.solnolia.app.icar.R;

// Generated code from Butter Knife. Do not modify!
public class SeachCarModelActivity_ViewBinding<T extends SeachCarModelActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been set to null.
   */
  private View ivDeleteView;

  private View ivHomeView;

  public SeachCarModelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSeach = finder.findRequiredViewAsType(source, R.id.etSeach, "field 'etSeach'", EditText.class);
    // A single lookup serves both the ivDelete field and its click handler. findRequiredView fails
    // if the ID is missing, and its message names both uses.
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'deleteSeach'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSeach();
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutSeachHistory = finder.findRequiredView(source, R.id.layoutSeachHistory, "field 'layoutSeachHistory'");
    target.mTagContainerLayout = finder.findRequiredViewAsType(source, R.id.tagContainerLayout, "field 'mTagContainerLayout'", TagContainerLayout.class);
    target.layoutNoCar = finder.findRequiredView(source, R.id.layoutNoCar, "field 'layoutNoCar'");
    // ivHome has a click handler only; no activity field is bound to it.
    view = finder.findRequiredView(source, R.id.ivHome, "method 'goHome'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSeach = null;
    target.ivDelete = null;
    target.mRecyclerView = null;
    target.layoutSeachHistory = null;
    target.mTagContainerLayout = null;
    target.layoutNoCar = null;

    // Listeners are removed so the views no longer point back to an activity that is being torn
    // down.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;

    this.target = null;
  }
}
