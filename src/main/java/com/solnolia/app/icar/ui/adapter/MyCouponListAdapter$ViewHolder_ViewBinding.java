/*
 * Looks up each coupon row view by its resource id and stores it in the matching ViewHolder field,
 * then clears those fields and its own target reference on unbind. The lookups run in the
 * constructor, so a layout missing any listed id fails when binding rather than on first use.
 */
package com.solnolia.app.icar.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class MyCouponListAdapter$ViewHolder_ViewBinding<T extends MyCouponListAdapter.ViewHolder> implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  public MyCouponListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Kept as a plain View because only its visibility is changed. The quoted text names the field
    // in the error raised when the id is absent.
    target.layoutCouponInvaid = finder.findRequiredView(source, R.id.layoutCouponInvaid, "field 'layoutCouponInvaid'");
    // Typed lookups also check the view's class, so changing a widget type in the layout without
    // changing the field fails here.
    target.ivCouponBg1 = finder.findRequiredViewAsType(source, R.id.ivCouponBg1, "field 'ivCouponBg1'", ImageView.class);
    target.ivCouponBg2 = finder.findRequiredViewAsType(source, R.id.ivCouponBg2, "field 'ivCouponBg2'", ImageView.class);
    target.tvFaceValue = finder.findRequiredViewAsType(source, R.id.tvFaceValue, "field 'tvFaceValue'", TextView.class);
    target.tvEnoughMoney = finder.findRequiredViewAsType(source, R.id.tvEnoughMoney, "field 'tvEnoughMoney'", TextView.class);
    target.tvCouponName = finder.findRequiredViewAsType(source, R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    target.tvCouponValidDate = finder.findRequiredViewAsType(source, R.id.tvCouponValidDate, "field 'tvCouponValidDate'", TextView.class);
    target.tvCouponUse = finder.findRequiredViewAsType(source, R.id.tvCouponUse, "field 'tvCouponUse'", TextView.class);
    target.tvCouponTransfer = finder.findRequiredViewAsType(source, R.id.tvCouponTransfer, "field 'tvCouponTransfer'", TextView.class);
    target.tvCouponUsed = finder.findRequiredViewAsType(source, R.id.tvCouponUsed, "field 'tvCouponUsed'", TextView.class);
    target.tvRmbSymbol = finder.findRequiredViewAsType(source, R.id.tvRmbSymbol, "field 'tvRmbSymbol'", TextView.class);
    target.ivCouponInVaild = finder.findRequiredViewAsType(source, R.id.ivCouponInVaild, "field 'ivCouponInVaild'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutCouponInvaid = null;
    target.ivCouponBg1 = null;
    target.ivCouponBg2 = null;
    target.tvFaceValue = null;
    target.tvEnoughMoney = null;
    target.tvCouponName = null;
    target.tvCouponValidDate = null;
    target.tvCouponUse = null;
    target.tvCouponTransfer = null;
    target.tvCouponUsed = null;
    target.tvRmbSymbol = null;
    target.ivCouponInVaild = null;

    this.target = null;
  }
}
