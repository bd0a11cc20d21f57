/*
 * Fills InputMobileNoDialog's three view fields from the source when constructed, and clears them
 * on unbind.
 */
package com.solnolia.app.lib.widget;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;

public class InputMobileNoDialog_ViewBinding<T extends InputMobileNoDialog> implements Unbinder {
  protected T target;

  public InputMobileNoDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnPositive = finder.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", Button.class);
    target.btnNegative = finder.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", Button.class);
    // Each lookup is required and type-checked, so a layout without edtMobile, or one where it is
    // not a MyEditText, fails construction.
    target.edtMobile = finder.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", MyEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnPositive = null;
    target.btnNegative = null;
    target.edtMobile = null;

    this.target = null;
  }
}
