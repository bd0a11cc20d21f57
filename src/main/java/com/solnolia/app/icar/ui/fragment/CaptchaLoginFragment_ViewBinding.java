/*
 * Binds CaptchaLoginFragment's fields to views found in source and routes clicks to its methods.
 * The constructor looks up each required view and stores it on target. For the image and the
 * button it attaches a DebouncingOnClickListener that calls loadImageCaptcha or requestSmsCaptcha,
 * and it keeps those two views in fields so unbind can detach the listeners. unbind nulls every
 * field and can run only once.
 */
package com.solnolia.app.icar.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;

public class CaptchaLoginFragment_ViewBinding<T extends CaptchaLoginFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the image captcha view.
   */
  private View view2131624193;

  private View view2131624195;

  public CaptchaLoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtUsername = finder.findRequiredViewAsType(source, R.id.edtUsername, "field 'edtUsername'", MyEditText.class);
    target.edtImageCaptcha = finder.findRequiredViewAsType(source, R.id.edtImageCaptcha, "field 'edtImageCaptcha'", MyEditText.class);
    target.edtSmsCaptcha = finder.findRequiredViewAsType(source, R.id.edtSmsCaptcha, "field 'edtSmsCaptcha'", MyEditText.class);
    // Uses findRequiredView followed by castView, not findRequiredViewAsType, because the plain
    // view is also needed for the click listener and for later unbinding.
    view = finder.findRequiredView(source, R.id.imageCaptcha, "field 'imageCaptcha' and method 'loadImageCaptcha'");
    target.imageCaptcha = finder.castView(view, R.id.imageCaptcha, "field 'imageCaptcha'", ImageView.class);
    view2131624193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadImageCaptcha();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCaptcha, "field 'btnCaptcha' and method 'requestSmsCaptcha'");
    target.btnCaptcha = finder.castView(view, R.id.btnCaptcha, "field 'btnCaptcha'", Button.class);
    view2131624195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestSmsCaptcha();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtUsername = null;
    target.edtImageCaptcha = null;
    target.edtSmsCaptcha = null;
    target.imageCaptcha = null;
    target.btnCaptcha = null;

    view2131624193.setOnClickListener(null);
    view2131624193 = null;
    view2131624195.setOnClickListener(null);
    view2131624195 = null;

    this.target = null;
  }
}
