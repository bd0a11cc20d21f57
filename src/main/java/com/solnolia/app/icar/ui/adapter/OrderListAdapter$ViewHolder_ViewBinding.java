/*
 * Fills each order row ViewHolder field with the view found by its resource id. On unbind it
 * clears those fields and its target reference. Every lookup is required, so a layout lacking one
 * of these ids fails as soon as the holder is created.
 */
package com.solnolia.app.icar.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class OrderListAdapter$ViewHolder_ViewBinding<T extends OrderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivCarModelPhoto = finder.findRequiredViewAsType(source, R.id.ivCarModelPhoto, "field 'ivCarModelPhoto'", ImageView.class);
    target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = finder.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvCarModelName = finder.findRequiredViewAsType(source, R.id.tvCarModelName, "field 'tvCarModelName'", TextView.class);
    target.tvFirstValue = finder.findRequiredViewAsType(source, R.id.tvFirstValue, "field 'tvFirstValue'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // The two action buttons are checked to be Button instances, not just any TextView.
    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    // The button container is kept as a plain View because the adapter only toggles its
    // visibility.
    target.btnLayout = finder.findRequiredView(source, R.id.btnLayout, "field 'btnLayout'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCarModelPhoto = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvCarModelName = null;
    target.tvFirstValue = null;
    target.tvAmount = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnLayout = null;

    // Dropping the target last lets the null check above detect a repeated call.
    this.target = null;
  }
}
