/*
 * Builds CarModelDetailPresenter instances for Dagger. get() takes a DataManager from
 * dataManagerProvider, constructs the presenter with it, then has membersInjector fill any
 * injected members before returning it. A new presenter is made on every call. The asserts reject
 * null arguments only when Java assertions are enabled, and create() is a static shorthand for the
 * constructor.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModelDetailPresenter_Factory
    implements Factory<CarModelDetailPresenter> {
  private final MembersInjector<CarModelDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CarModelDetailPresenter_Factory(
      MembersInjector<CarModelDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CarModelDetailPresenter get() {
    CarModelDetailPresenter instance =
        new CarModelDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarModelDetailPresenter> create(
      MembersInjector<CarModelDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CarModelDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
