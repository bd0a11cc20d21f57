/*
 * Butter Knife binding for CarModelDetailActivity. The constructor finds the appoint button and
 * routes its clicks to appointCar, and unbind() removes the listener and drops both references.
 */
package com.solnolia.app.icar.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class CarModelDetailActivity_ViewBinding<T extends CarModelDetailActivity> implements Unbinder {
  protected T target;

  private View appointView;

  public CarModelDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no btnAppoint. The description text names the
    // target method for that failure.
    view = finder.findRequiredView(source, R.id.btnAppoint, "method 'appointCar'");
    appointView = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appointCar();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding is allowed once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    appointView.setOnClickListener(null);
    appointView = null;

    this.target = null;
  }
}
