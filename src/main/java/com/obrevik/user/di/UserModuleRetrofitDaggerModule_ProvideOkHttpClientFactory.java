/*
 * Supplies an OkHttpClient by calling the stored module's provideOkHttpClient. get() delegates to
 * the static provideOkHttpClient, which rejects null.
 */
package com.obrevik.user.di;

import okhttp3.OkHttpClient;

public final class UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements javax.inject.Provider<OkHttpClient> {
  private final UserModuleRetrofitDaggerModule module;

  public UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      UserModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No caching happens here, so whether callers share a client depends on what the module
    // returns.
    return provideOkHttpClient(module);
  }

  public static UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      UserModuleRetrofitDaggerModule module) {
    return new UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(UserModuleRetrofitDaggerModule instance) {
    // A null from the module makes this throw a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
