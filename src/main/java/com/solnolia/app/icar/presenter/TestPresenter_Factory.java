/*
 * Returns a new TestPresenter on each get, built with a DataManager from dataManagerProvider and
 * then passed through membersInjector.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final MembersInjector<TestPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Both dependencies go into final fields; the asserts check them only when assertions are
   * enabled.
   */
  public TestPresenter_Factory(
      MembersInjector<TestPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TestPresenter get() {
    TestPresenter instance = new TestPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * create builds the factory from the same two dependencies as the constructor.
   */
  public static Factory<TestPresenter> create(
      MembersInjector<TestPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new TestPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
