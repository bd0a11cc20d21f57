/*
 * Wires the order list fragment's tab strip, view pager and three indicator views from a view
 * hierarchy into the fragment's fields, and clears them again on unbind. The constructor fills
 * every field through the finder, which requires each view to be present. Unbind nulls the same
 * fields and then drops the target, so a second unbind call throws.
 */
package com.solnolia.app.icar.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  public OrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPager'", ViewPager.class);
    target.layoutIndicator01 = finder.findRequiredView(source, R.id.layoutIndicator01, "field 'layoutIndicator01'");
    target.layoutIndicator02 = finder.findRequiredView(source, R.id.layoutIndicator02, "field 'layoutIndicator02'");
    target.layoutIndicator03 = finder.findRequiredView(source, R.id.layoutIndicator03, "field 'layoutIndicator03'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.layoutIndicator01 = null;
    target.layoutIndicator02 = null;
    target.layoutIndicator03 = null;

    this.target = null;
  }
}
