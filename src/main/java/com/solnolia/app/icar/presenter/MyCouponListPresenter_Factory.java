/*
 * Dagger factory for MyCouponListPresenter. Each get call takes a DataManager from
 * dataManagerProvider, constructs a new presenter with it, then runs membersInjector on that
 * instance, so no instance is reused between calls.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.lib.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponListPresenter_Factory implements Factory<MyCouponListPresenter> {
  private final MembersInjector<MyCouponListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyCouponListPresenter_Factory(
      MembersInjector<MyCouponListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCouponListPresenter get() {
    MyCouponListPresenter instance = new MyCouponListPresenter(dataManagerProvider.get());
    // Members injection runs after the constructor, so it works on a presenter that already holds
    // its DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyCouponListPresenter> create(
      MembersInjector<MyCouponListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyCouponListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
