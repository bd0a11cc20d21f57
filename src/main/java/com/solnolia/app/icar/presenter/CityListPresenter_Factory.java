/*
 * Builds CityListPresenter objects for Dagger. Each get() constructs a presenter with a
 * DataManager from the provider and then applies the members injector. Nothing is cached, so every
 * call returns a new presenter.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityListPresenter_Factory implements Factory<CityListPresenter> {
  private final MembersInjector<CityListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public CityListPresenter_Factory(
      MembersInjector<CityListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CityListPresenter get() {
    // The constructor argument is fetched from the provider on each call, so the provider decides
    // whether instances share one DataManager.
    CityListPresenter instance = new CityListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CityListPresenter> create(
      MembersInjector<CityListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CityListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
