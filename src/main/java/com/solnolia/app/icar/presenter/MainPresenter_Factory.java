/*
 * Supplies MainPresenter objects to the dependency graph, holding a members injector and a
 * DataManager provider for the factory's lifetime; nothing is cached between requests.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates MainPresenter from the provided DataManager and then runs member injection. Each get()
 * call returns a new instance.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(dataManagerProvider.get());
    // Member injection runs on the already constructed object, so injected fields and methods are
    // filled only after the constructor has used the DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MainPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
