/*
 * Binds MainActivity's pager and tab layout by id into the activity's fields; unbind nulls them
 * and the target. The pager is cast to NoScrollViewPager, so the layout has to declare that class
 * under viewPage. A second unbind throws IllegalStateException.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.design.widget.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;
import com.solnolia.app.lib.widget.NoScrollViewPager;

// Generated code from Butter Knife. Do not modify!
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
