/*
 * Copies views from a CommonDialog's layout into its fields and clears them again. The constructor
 * looks each view up by id in source through the Finder, and unbind nulls the same eight fields.
 */
package com.obsato.android.widgets.dialog;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obsato.android.widgets.R;

public class CommonDialog_ViewBinding<T extends CommonDialog> implements Unbinder {
  protected T target;

  public CommonDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // layoutTitle stays a plain View, so it is the only lookup without a cast; a missing id makes
    // the required lookup fail with the field name in its message.
    target.layoutTitle = finder.findRequiredView(source, R.id.layoutTitle, "field 'layoutTitle'");
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = finder.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.btnPositive = finder.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", Button.class);
    target.btnNegative = finder.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", Button.class);
    target.btnNeutral = finder.findRequiredViewAsType(source, R.id.btnNeutral, "field 'btnNeutral'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.imgIcon = null;
    target.txtTitle = null;
    target.txtContent = null;
    target.txtDescription = null;
    target.btnPositive = null;
    target.btnNegative = null;
    target.btnNeutral = null;

    this.target = null;
  }
}
