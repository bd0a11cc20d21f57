/*
 * Builds ChangePwdPresenter objects for Dagger. Each get() constructs a presenter with a
 * DataManager from the provider, then runs the members injector on it. Nothing is cached, so every
 * call returns a fresh presenter.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final MembersInjector<ChangePwdPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ChangePwdPresenter_Factory(
      MembersInjector<ChangePwdPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only fire when Java assertions are enabled; otherwise a null argument is
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    ChangePwdPresenter instance = new ChangePwdPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangePwdPresenter> create(
      MembersInjector<ChangePwdPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChangePwdPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
