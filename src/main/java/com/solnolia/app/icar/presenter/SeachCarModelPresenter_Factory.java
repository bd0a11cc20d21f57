/*
 * Dagger factory for SeachCarModelPresenter. Each get constructs a new presenter with a
 * DataManager taken from the provider at that moment, then hands it to the members injector. Every
 * call therefore yields a separate presenter with its own paging state.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeachCarModelPresenter_Factory implements Factory<SeachCarModelPresenter> {
  private final MembersInjector<SeachCarModelPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SeachCarModelPresenter_Factory(
      MembersInjector<SeachCarModelPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The order is construct, inject, return, because injection needs an existing instance.
   */
  @Override
  public SeachCarModelPresenter get() {
    SeachCarModelPresenter instance = new SeachCarModelPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SeachCarModelPresenter> create(
      MembersInjector<SeachCarModelPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SeachCarModelPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
