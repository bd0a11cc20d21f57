/*
 * Holds only the target, since the fragment binds no views; unbind just clears it and throws if
 * called a second time.
 */
package com.solnolia.app.icar.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TestFragment_ViewBinding<T extends TestFragment> implements Unbinder {
  protected T target;

  public TestFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
