/*
 * Builds AllOrderListPresenter instances for Dagger. get() takes a DataManager from
 * dataManagerProvider, passes it to the constructor, then lets membersInjector fill any injected
 * members before returning. Each get() call makes a new presenter. The constructor's asserts
 * reject null arguments only when Java assertions are enabled, and create() is a static shorthand
 * for the constructor.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllOrderListPresenter_Factory implements Factory<AllOrderListPresenter> {
  private final MembersInjector<AllOrderListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AllOrderListPresenter_Factory(
      MembersInjector<AllOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AllOrderListPresenter get() {
    AllOrderListPresenter instance = new AllOrderListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllOrderListPresenter> create(
      MembersInjector<AllOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AllOrderListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
