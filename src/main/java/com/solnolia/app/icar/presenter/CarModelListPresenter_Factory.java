/*
 * Builds CarModelListPresenter objects for Dagger. Each get() takes a DataManager from the stored
 * provider and passes it to the constructor. The members injector then fills any injected fields
 * before the object is returned. No instance is cached here, so every call yields a new presenter.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModelListPresenter_Factory implements Factory<CarModelListPresenter> {
  private final MembersInjector<CarModelListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public CarModelListPresenter_Factory(
      MembersInjector<CarModelListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CarModelListPresenter get() {
    CarModelListPresenter instance =
        new CarModelListPresenter(dataManagerProvider.get());
    // Field injection runs only after construction, so injected fields are still unset while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarModelListPresenter> create(
      MembersInjector<CarModelListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CarModelListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
