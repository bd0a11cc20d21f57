/*
 * Fills the eight view fields of a promotion row's ViewHolder from the inflated row, and clears
 * them again on unbind. The constructor must run first, and unbind works only once.
 */
package com.solnolia.app.icar.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class PromotionCarModelListAdapter$ViewHolder_ViewBinding<T extends PromotionCarModelListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PromotionCarModelListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type, so the item layout must contain all eight views.
    target.ivCarModelPhoto = finder.findRequiredViewAsType(source, R.id.ivCarModelPhoto, "field 'ivCarModelPhoto'", ImageView.class);
    target.tvCarModelName = finder.findRequiredViewAsType(source, R.id.tvCarModelName, "field 'tvCarModelName'", TextView.class);
    target.tvFirstValue = finder.findRequiredViewAsType(source, R.id.tvFirstValue, "field 'tvFirstValue'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvOldFirstValue = finder.findRequiredViewAsType(source, R.id.tvOldFirstValue, "field 'tvOldFirstValue'", TextView.class);
    target.tvDiscount = finder.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.ivProCarBg = finder.findRequiredViewAsType(source, R.id.ivProCarBg, "field 'ivProCarBg'", ImageView.class);
    target.ivProImg = finder.findRequiredViewAsType(source, R.id.ivProImg, "field 'ivProImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCarModelPhoto = null;
    target.tvCarModelName = null;
    target.tvFirstValue = null;
    target.tvAmount = null;
    target.tvOldFirstValue = null;
    target.tvDiscount = null;
    target.ivProCarBg = null;
    target.ivProImg = null;

    // Dropping the reference releases the holder and marks this binding as spent.
    this.target = null;
  }
}
