/*
 * Dagger factory for SettingPresenter. get builds a new presenter from a DataManager supplied by
 * the provider, runs members injection on it and returns it; create is a static wrapper around the
 * constructor.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The provider is asked on every get, not once in the constructor, so each presenter gets
    // whatever the provider returns at that time.
    SettingPresenter instance = new SettingPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SettingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
