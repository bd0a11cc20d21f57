/*
 * Assigns BarrageDialog's three view fields from the source when constructed, and clears them on
 * unbind.
 */
package com.solnolia.app.lib.widget;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class BarrageDialog_ViewBinding<T extends BarrageDialog> implements Unbinder {
  protected T target;

  public BarrageDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails here, and the quoted field name
    // appears in the error.
    target.ivClose = finder.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivPromotionPhoto = finder.findRequiredViewAsType(source, R.id.ivPromotionPhoto, "field 'ivPromotionPhoto'", ImageView.class);
    target.layoutToPromotion = finder.findRequiredView(source, R.id.layoutToPromotion, "field 'layoutToPromotion'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.ivPromotionPhoto = null;
    target.layoutToPromotion = null;

    this.target = null;
  }
}
