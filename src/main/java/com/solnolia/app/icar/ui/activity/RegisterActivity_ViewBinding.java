/*
 * Fills RegisterActivity's bound fields from its layout and wires the verify-code and register
 * buttons to getVerCode and register, while unbind reverses this. The constructor must run before
 * the activity uses those fields, and unbind may run only once, since it clears target and throws
 * if called again.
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

// Generated code from Butter Knife. Do not modify!
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View viewTvVerifyCode;

  private View viewBtnRegister;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.edtUserName = finder.findRequiredViewAsType(source, R.id.edtUsername, "field 'edtUserName'", MyEditText.class);
    target.edtVerifyCode = finder.findRequiredViewAsType(source, R.id.edtVerifyCode, "field 'edtVerifyCode'", MyEditText.class);
    // The verify-code button is found once as a plain View so the click listener and the
    // Button-typed field share it; the description string names both in the error if the id is
    // missing.
    view = finder.findRequiredView(source, R.id.tvVerifyCode, "field 'tvVerifyCode' and method 'getVerCode'");
    target.tvVerifyCode = finder.castView(view, R.id.tvVerifyCode, "field 'tvVerifyCode'", Button.class);
    viewTvVerifyCode = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap sends a single code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode();
      }
    });
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", MyEditText.class);
    view = finder.findRequiredView(source, R.id.btnRegister, "method 'register'");
    viewBtnRegister = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.edtUserName = null;
    target.edtVerifyCode = null;
    target.tvVerifyCode = null;
    target.edtPassword = null;

    // Listeners are detached through the saved views because the target's fields were just set to
    // null and btnRegister has no field at all.
    viewTvVerifyCode.setOnClickListener(null);
    viewTvVerifyCode = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;

    this.target = null;
  }
}
