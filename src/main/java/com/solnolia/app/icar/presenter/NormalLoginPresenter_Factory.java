/*
 * Dagger factory that returns a new NormalLoginPresenter on each get. The DataManager is taken
 * from dataManagerProvider at call time, so the provider decides whether presenters share one
 * instance.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalLoginPresenter_Factory implements Factory<NormalLoginPresenter> {
  private final MembersInjector<NormalLoginPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NormalLoginPresenter_Factory(
      MembersInjector<NormalLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NormalLoginPresenter get() {
    NormalLoginPresenter instance = new NormalLoginPresenter(dataManagerProvider.get());
    // injectMembers runs on the new instance before it is returned, never before construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that builds the factory from the same two arguments.
   */
  public static Factory<NormalLoginPresenter> create(
      MembersInjector<NormalLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NormalLoginPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
