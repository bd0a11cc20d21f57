/*
 * Butter Knife binding for MyFragment. The constructor looks up each required view from source,
 * stores the layout, the server row and the mobile text in the fragment's fields, and routes nine
 * clickable views to the fragment's handlers through debouncing click listeners. It keeps each
 * clicked view so that unbind can detach its listener. unbind clears the fragment fields, the
 * listeners and the target, and a second call throws IllegalStateException.
 */
package com.solnolia.app.icar.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obsato.android.widgets.SettingsItem;
import com.solnolia.app.icar.R;

// Generated code from Butter Knife. Do not modify!
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  protected T target;

  private View tvUserMobileView;

  private View msgView;

  private View helpCenterView;

  private View changePwdView;

  private View myCouponView;

  private View aboutUsView;

  private View installmentView;

  private View shareView;

  private View settingView;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
    target.siSelectServer = finder.findRequiredViewAsType(source, R.id.siSelectServer, "field 'siSelectServer'", SettingsItem.class);
    // The mobile text is both a bound field and a click target, so one lookup serves castView and
    // the listener for click.
    view = finder.findRequiredView(source, R.id.tvUserMobile, "field 'tvUserMobile' and method 'click'");
    target.tvUserMobile = finder.castView(view, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    tvUserMobileView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable callback has run
    // on the main thread, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg, "method 'msg'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    view = finder.findRequiredView(source, R.id.helpCenter, "method 'helpCenter'");
    helpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpCenter();
      }
    });
    view = finder.findRequiredView(source, R.id.changePwd, "method 'changePwd'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePwd();
      }
    });
    view = finder.findRequiredView(source, R.id.myCoupon, "method 'myCoupon'");
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCoupon();
      }
    });
    view = finder.findRequiredView(source, R.id.aboutUs, "method 'aboutUs'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = finder.findRequiredView(source, R.id.installment, "method 'installment'");
    installmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.installment();
      }
    });
    view = finder.findRequiredView(source, R.id.invitingFriends, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.setting, "method 'setting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayout = null;
    target.siSelectServer = null;
    target.tvUserMobile = null;

    // Listeners are removed through the kept view references, so the views no longer call into the
    // fragment after unbinding.
    tvUserMobileView.setOnClickListener(null);
    tvUserMobileView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    myCouponView.setOnClickListener(null);
    myCouponView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    installmentView.setOnClickListener(null);
    installmentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    settingView.setOnClickListener(null);
    settingView = null;

    this.target = null;
  }
}
