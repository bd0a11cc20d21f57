/*
 * Builds ForgetPwdPresenter objects for Dagger. Each get() creates a presenter from a provided
 * DataManager, then lets the members injector set any injected fields. Nothing is cached, so every
 * call returns a new presenter.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final MembersInjector<ForgetPwdPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPwdPresenter_Factory(
      MembersInjector<ForgetPwdPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    // Construction and member injection happen in this order, so injected fields are unavailable
    // inside the constructor.
    ForgetPwdPresenter instance = new ForgetPwdPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPwdPresenter> create(
      MembersInjector<ForgetPwdPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgetPwdPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
