/*
 * Dagger factory for GreenDaoHelper: one shared enum instance whose get builds a fresh
 * GreenDaoHelper on each call.
 */
package com.solnolia.app.lib.model.db;

import dagger.internal.Factory;

public enum GreenDaoHelper_Factory implements Factory<GreenDaoHelper> {
  INSTANCE;

  @Override
  public GreenDaoHelper get() {
    return new GreenDaoHelper();
  }

  public static Factory<GreenDaoHelper> create() {
    return INSTANCE;
  }
}
