/*
 * Binds WelcomeActivity's single text view under the tv_welcome_author id and clears it on unbind.
 * The id must exist in the layout or the constructor throws, and unbind throws if called a second
 * time.
 */
package com.solnolia.app.icar.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvWelcomeAuthor = finder.findRequiredViewAsType(source, R.id.tv_welcome_author, "field 'tvWelcomeAuthor'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWelcomeAuthor = null;

    this.target = null;
  }
}
