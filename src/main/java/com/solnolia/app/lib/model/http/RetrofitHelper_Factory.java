/*
 * Dagger factory for RetrofitHelper: each get asks the ICarApis Provider for an instance and wraps
 * it in a new RetrofitHelper, so any sharing depends on the provider.
 */
package com.solnolia.app.lib.model.http;

import com.solnolia.app.icar.model.http.ICarApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<ICarApis> apiServiceProvider;

  public RetrofitHelper_Factory(Provider<ICarApis> apiServiceProvider) {
    // Checked only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(apiServiceProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<ICarApis> apiServiceProvider) {
    return new RetrofitHelper_Factory(apiServiceProvider);
  }
}
