package com.solnolia.app.icar.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solnolia.app.icar.R;

public class CarModelListAdapter$ViewHolder_ViewBinding<T extends CarModelListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarModelListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivCarModelPhoto = finder.findRequiredViewAsType(source, R.id.ivCarModelPhoto, "field 'ivCarModelPhoto'", ImageView.class);
    target.tvCarModelName = finder.findRequiredViewAsType(source, R.id.tvCarModelName, "field 'tvCarModelName'", TextView.class);
    target.tvFirstValue = finder.findRequiredViewAsType(source, R.id.tvFirstValue, "field 'tvFirstValue'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCarModelPhoto = null;
    target.tvCarModelName = null;
    target.tvFirstValue = null;
    target.tvAmount = null;

    this.target = null;
  }
}
