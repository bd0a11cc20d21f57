/*
 * Looks up CityListActivity's letter popup text view, toolbar, city list and letter index bar by
 * id and stores them in the activity's fields; unbind sets them back to null. Every view is
 * required, so a missing id fails at bind time. Unbind throws if the bindings were already
 * cleared.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;
import com.solnolia.app.lib.widget.LettersView;

public class CityListActivity_ViewBinding<T extends CityListActivity> implements Unbinder {
  protected T target;

  public CityListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvDialog = finder.findRequiredViewAsType(source, R.id.tvDialog, "field 'tvDialog'", TextView.class);
    target.toolBar = finder.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.lvCity = finder.findRequiredViewAsType(source, R.id.lvCity, "field 'lvCity'", ListView.class);
    // mLettersView is cast to the project's LettersView class, so the layout must use that class
    // for this id.
    target.mLettersView = finder.findRequiredViewAsType(source, R.id.lettersView, "field 'mLettersView'", LettersView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDialog = null;
    target.toolBar = null;
    target.lvCity = null;
    target.mLettersView = null;

    this.target = null;
  }
}
