/*
 * Binds SettingActivity's toolbar, version item and cache item by id, and wires two clicks. The
 * cache item calls clearCache(), and the logout text calls logout with the clicked view. Both
 * clickable views are held in fields so unbind can remove their listeners before nulling
 * everything, and calling unbind twice throws.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obsato.android.widgets.SettingsItem;
import com.solnolia.app.icar.R;

// Generated code from Butter Knife. Do not modify!
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View viewSiCache;

  private View viewTvLogout;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.siVersion = finder.findRequiredViewAsType(source, R.id.siVersion, "field 'siVersion'", SettingsItem.class);
    // siCache is both a field and a click target. The view is found once as a plain View for the
    // listener and then cast to SettingsItem for the field, and the description string names both
    // uses for the error message.
    view = finder.findRequiredView(source, R.id.siCache, "field 'siCache' and method 'clearCache'");
    target.siCache = finder.castView(view, R.id.siCache, "field 'siCache'", SettingsItem.class);
    viewSiCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    // tvLogout is not stored on the activity; only the listener needs it.
    view = finder.findRequiredView(source, R.id.tvLogout, "method 'logout'");
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.siVersion = null;
    target.siCache = null;

    viewSiCache.setOnClickListener(null);
    viewSiCache = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;

    this.target = null;
  }
}
