/*
 * Binds ChangePwdActivity's old and new password fields and its toolbar by id, and routes clicks
 * on the OK button to changePwd(). The button is kept in viewBtnOk only so unbind can remove its
 * listener. Unbind nulls every bound field and the target, so it works once and a second call
 * throws.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;

// Generated code from Butter Knife. Do not modify!
public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  protected T target;

  private View viewBtnOk;

  public ChangePwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtOldPwd = finder.findRequiredViewAsType(source, R.id.edtOldPwd, "field 'edtOldPwd'", MyEditText.class);
    target.edtNewPwd = finder.findRequiredViewAsType(source, R.id.edtNewPwd, "field 'edtNewPwd'", MyEditText.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.btnOk, "method 'changePwd'");
    viewBtnOk = view;
    // The debouncing listener ignores a second click arriving in the same frame, so a quick double
    // tap calls changePwd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePwd();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtOldPwd = null;
    target.edtNewPwd = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous listener's reference to target, so the button no
    // longer reaches the activity.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
