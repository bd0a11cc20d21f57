/*
 * Connects a CarModelListFragment to its layout. Each view is looked up by id through the Finder,
 * cast to its field type and stored in the fragment, and the tvCity and ivSeach views get
 * debouncing click listeners that call city() and seach(). The two clicked views are kept in
 * fields so unbind can detach their listeners. unbind nulls every bound field and its own target,
 * so calling it a second time throws.
 */
package com.solnolia.app.icar.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.stx.xhb.xbanner.XBanner;
import com.solnolia.app.icar.R;

public class CarModelListFragment_ViewBinding<T extends CarModelListFragment> implements Unbinder {
  protected T target;

  private View cityView;

  private View seachView;

  /**
   * A required view missing from source makes the Finder throw here, before the fragment can use
   * any field.
   */
  public CarModelListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layout = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewPromotion = finder.findRequiredViewAsType(source, R.id.rvPromotion, "field 'mRecyclerViewPromotion'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'scrollView'", NestedScrollView.class);
    // tvCity is both a field and a click target, so it is looked up once, cast for the field, and
    // given the listener that calls city().
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'city'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.city();
      }
    });
    target.tvProTitle = finder.findRequiredViewAsType(source, R.id.tvProTitle, "field 'tvProTitle'", TextView.class);
    target.tvProDetail = finder.findRequiredViewAsType(source, R.id.tvProDetail, "field 'tvProDetail'", TextView.class);
    target.layoutProCar = finder.findRequiredView(source, R.id.layoutProCar, "field 'layoutProCar'");
    // ivSeach has only a click method and no field, so nothing in the fragment is assigned for it.
    view = finder.findRequiredView(source, R.id.ivSeach, "method 'seach'");
    seachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seach();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.mRecyclerView = null;
    target.mRecyclerViewPromotion = null;
    target.mSwipeRefresh = null;
    target.mBanner = null;
    target.scrollView = null;
    target.tvCity = null;
    target.tvProTitle = null;
    target.tvProDetail = null;
    target.layoutProCar = null;

    // Clearing the listeners stops these views from calling back into the fragment after
    // unbinding.
    cityView.setOnClickListener(null);
    cityView = null;
    seachView.setOnClickListener(null);
    seachView = null;

    this.target = null;
  }
}
