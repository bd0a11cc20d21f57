/*
 * Assigns ForgetPasswordActivity's bound view fields from views found in source and attaches click
 * listeners. The code button calls getVerCode and the register button calls register. Every lookup
 * is required, so a missing id fails while this object is being constructed, and the message names
 * the field or method. unbind clears the fields, detaches both listeners and drops the target.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131624100;

  private View view2131624102;

  public ForgetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.edtUserName = finder.findRequiredViewAsType(source, R.id.edtUsername, "field 'edtUserName'", MyEditText.class);
    target.edtVerificationCode = finder.findRequiredViewAsType(source, R.id.edtVerificationCode, "field 'edtVerificationCode'", MyEditText.class);
    // tvVerifyCode is both a field and a click target, so it is found once and then cast, not
    // looked up twice.
    view = finder.findRequiredView(source, R.id.tvVerifyCode, "field 'tvVerifyCode' and method 'getVerCode'");
    target.tvVerifyCode = finder.castView(view, R.id.tvVerifyCode, "field 'tvVerifyCode'", Button.class);
    view2131624100 = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode();
      }
    });
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", MyEditText.class);
    view = finder.findRequiredView(source, R.id.btnRegister, "method 'register'");
    view2131624102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.edtUserName = null;
    target.edtVerificationCode = null;
    target.tvVerifyCode = null;
    target.edtPassword = null;

    view2131624100.setOnClickListener(null);
    view2131624100 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;

    this.target = null;
  }
}
