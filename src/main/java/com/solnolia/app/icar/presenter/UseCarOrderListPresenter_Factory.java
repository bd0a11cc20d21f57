/*
 * Builds UseCarOrderListPresenter for Dagger. get() takes a DataManager from the provider, passes
 * it to the constructor, then runs the members injector on the new presenter. create() is the
 * static way to wrap the two dependencies in a factory.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCarOrderListPresenter_Factory implements Factory<UseCarOrderListPresenter> {
  private final MembersInjector<UseCarOrderListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UseCarOrderListPresenter_Factory(
      MembersInjector<UseCarOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UseCarOrderListPresenter get() {
    UseCarOrderListPresenter instance = new UseCarOrderListPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor, so it sees a fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UseCarOrderListPresenter> create(
      MembersInjector<UseCarOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UseCarOrderListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
