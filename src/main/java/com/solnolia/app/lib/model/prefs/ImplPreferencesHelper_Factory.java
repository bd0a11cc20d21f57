/*
 * Single-instance factory enum. Each get call still constructs a new ImplPreferencesHelper, so a
 * caller that needs one shared object must cache it.
 */
package com.solnolia.app.lib.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  INSTANCE;

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }
}
