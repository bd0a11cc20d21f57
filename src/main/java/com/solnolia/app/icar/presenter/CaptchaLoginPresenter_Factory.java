/*
 * Builds CaptchaLoginPresenter instances for Dagger. get() takes a DataManager from
 * dataManagerProvider, constructs the presenter with it, and applies membersInjector before
 * returning. Every call yields a new presenter. The constructor's asserts guard against null
 * arguments only when Java assertions are enabled, and create() is a static wrapper around the
 * constructor.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaLoginPresenter_Factory
    implements Factory<CaptchaLoginPresenter> {
  private final MembersInjector<CaptchaLoginPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CaptchaLoginPresenter_Factory(
      MembersInjector<CaptchaLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CaptchaLoginPresenter get() {
    CaptchaLoginPresenter instance =
        new CaptchaLoginPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CaptchaLoginPresenter> create(
      MembersInjector<CaptchaLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CaptchaLoginPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
