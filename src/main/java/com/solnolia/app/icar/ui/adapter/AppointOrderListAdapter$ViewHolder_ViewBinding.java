/*
 * Fills the ViewHolder's nine view fields from the inflated row when constructed and clears them
 * all in unbind. The holder is kept only until unbind, so unbinding works once.
 */
package com.solnolia.app.icar.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class AppointOrderListAdapter$ViewHolder_ViewBinding<T extends AppointOrderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AppointOrderListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups are required: a missing id or a view of another type fails here, and the
    // quoted field name appears in that error.
    target.ivCarModelPhoto = finder.findRequiredViewAsType(source, R.id.ivCarModelPhoto, "field 'ivCarModelPhoto'", ImageView.class);
    target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = finder.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvCarModelName = finder.findRequiredViewAsType(source, R.id.tvCarModelName, "field 'tvCarModelName'", TextView.class);
    target.tvFirstValue = finder.findRequiredViewAsType(source, R.id.tvFirstValue, "field 'tvFirstValue'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    // btnLayout is looked up only as a View, so no type cast is checked.
    target.btnLayout = finder.findRequiredView(source, R.id.btnLayout, "field 'btnLayout'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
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

    this.target = null;
  }
}
