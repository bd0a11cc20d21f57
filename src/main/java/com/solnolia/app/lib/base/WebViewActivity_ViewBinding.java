/*
 * Binds the views of a WebViewActivity layout onto that activity's fields and later clears them.
 * The constructor looks up each id in source through the Finder and writes the result straight
 * into a target field, so those fields must be reachable from this package. unbind reverses this
 * and works once per binding.
 */
package com.solnolia.app.lib.base;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  /**
   * Required lookups make a missing id, or a view of the wrong class, fail while the binding is
   * being built rather than leaving a null field. layoutFooter, layoutCircleProgressBar and
   * layoutWebContent stay plain View because no type is requested for them.
   */
  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.layoutFooter = finder.findRequiredView(source, R.id.layoutFooter, "field 'layoutFooter'");
    target.btnGoBack = finder.findRequiredViewAsType(source, R.id.btnGoBack, "field 'btnGoBack'", ImageView.class);
    target.btnGoForward = finder.findRequiredViewAsType(source, R.id.btnGoForward, "field 'btnGoForward'", ImageView.class);
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
    target.btnRefresh = finder.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    target.btnStop = finder.findRequiredViewAsType(source, R.id.btnStop, "field 'btnStop'", ImageView.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webView, "field 'webview'", CDWebView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutCircleProgressBar = finder.findRequiredView(source, R.id.layoutCircleProgressBar, "field 'layoutCircleProgressBar'");
    target.layoutWebContent = finder.findRequiredView(source, R.id.layoutWebContent, "field 'layoutWebContent'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.layoutFooter = null;
    target.btnGoBack = null;
    target.btnGoForward = null;
    target.btnShare = null;
    target.btnRefresh = null;
    target.btnStop = null;
    target.webview = null;
    target.progressBar = null;
    target.layoutCircleProgressBar = null;
    target.layoutWebContent = null;

    this.target = null;
  }
}
