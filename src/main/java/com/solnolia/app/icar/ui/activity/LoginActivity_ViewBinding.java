/*
 * Binds LoginActivity's tab layout, view pager, toolbar and server selector item by id, and wires
 * the server login button to onServerLoginClick, passing the clicked view. The button view is held
 * in viewBtnServerLogin so unbind can detach its listener before nulling the activity's fields and
 * the target. Binding fails if any id is missing or has the wrong type, and a second unbind
 * throws.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obsato.android.widgets.SettingsItem;
import com.solnolia.app.icar.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewBtnServerLogin;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPager'", ViewPager.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.siSelectServer = finder.findRequiredViewAsType(source, R.id.siSelectServer, "field 'siSelectServer'", SettingsItem.class);
    view = finder.findRequiredView(source, R.id.btnServerLogin, "method 'onServerLoginClick'");
    viewBtnServerLogin = view;
    // Debounced, so a second tap in the same frame does not trigger a second login call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServerLoginClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.toolbar = null;
    target.siSelectServer = null;

    // This must run before viewBtnServerLogin is nulled; clearing the listener releases the
    // anonymous listener's hold on the activity.
    viewBtnServerLogin.setOnClickListener(null);
    viewBtnServerLogin = null;

    this.target = null;
  }
}
