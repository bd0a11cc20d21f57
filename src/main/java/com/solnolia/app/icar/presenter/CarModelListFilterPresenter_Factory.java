/*
 * Builds CarModelListFilterPresenter instances for Dagger. get() takes a DataManager from
 * dataManagerProvider, passes it to the constructor, and runs membersInjector on the new object
 * before returning it. Each call creates a separate presenter. The null checks are asserts, so
 * they run only with Java assertions enabled, and create() is a static wrapper that calls the
 * constructor.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModelListFilterPresenter_Factory
    implements Factory<CarModelListFilterPresenter> {
  private final MembersInjector<CarModelListFilterPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CarModelListFilterPresenter_Factory(
      MembersInjector<CarModelListFilterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CarModelListFilterPresenter get() {
    CarModelListFilterPresenter instance =
        new CarModelListFilterPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarModelListFilterPresenter> create(
      MembersInjector<CarModelListFilterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CarModelListFilterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
