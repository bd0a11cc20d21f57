/*
 * Builds AppointOrderListPresenter instances for Dagger. get() takes a DataManager from
 * dataManagerProvider, passes it to the constructor, and runs membersInjector on the result before
 * returning it. Each call returns a new presenter. The null checks are Java asserts, so they run
 * only when assertions are enabled, and create() simply wraps the constructor.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointOrderListPresenter_Factory
    implements Factory<AppointOrderListPresenter> {
  private final MembersInjector<AppointOrderListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AppointOrderListPresenter_Factory(
      MembersInjector<AppointOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppointOrderListPresenter get() {
    AppointOrderListPresenter instance =
        new AppointOrderListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppointOrderListPresenter> create(
      MembersInjector<AppointOrderListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AppointOrderListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
