/*
 * Butter Knife binding for NormalLoginFragment. The constructor looks up the username and password
 * edit texts and the eye checkbox and stores them in the fragment. It routes clicks on the
 * checkbox and on the forgot-password text to the fragment's handlers through debouncing
 * listeners. unbind clears those fields, the listeners and the target, and calling it twice throws
 * IllegalStateException.
 */
package com.solnolia.app.icar.ui.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;

// Generated code from Butter Knife. Do not modify!
public class NormalLoginFragment_ViewBinding<T extends NormalLoginFragment> implements Unbinder {
  protected T target;

  private View cbEyeView;

  private View forgetPasswordView;

  public NormalLoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtUsername = finder.findRequiredViewAsType(source, R.id.edtUsername, "field 'edtUsername'", MyEditText.class);
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", MyEditText.class);
    // The eye checkbox is both a field and a click target, so one lookup feeds castView and the
    // handlerPassword listener.
    view = finder.findRequiredView(source, R.id.cbEye, "field 'cbEye' and method 'handlerPassword'");
    target.cbEye = finder.castView(view, R.id.cbEye, "field 'cbEye'", CheckBox.class);
    cbEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerPassword(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvForgetPassword, "method 'onForgotPwdClick'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPwdClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtUsername = null;
    target.edtPassword = null;
    target.cbEye = null;

    cbEyeView.setOnClickListener(null);
    cbEyeView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    this.target = null;
  }
}
