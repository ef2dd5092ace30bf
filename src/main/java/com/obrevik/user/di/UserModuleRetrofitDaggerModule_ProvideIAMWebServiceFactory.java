/*
 * Supplies an IAMWebService built from a Retrofit. get() fetches a Retrofit from the stored
 * provider and passes it, with the module, to the static provideIAMWebService.
 */
package com.obrevik.user.di;

import com.obrevik.user.network.IAMWebService;

import retrofit2.Retrofit;

public final class UserModuleRetrofitDaggerModule_ProvideIAMWebServiceFactory implements javax.inject.Provider<IAMWebService> {
  private final UserModuleRetrofitDaggerModule module;

  /**
   * Provider of the Retrofit the module uses to build the service. Which Retrofit binding feeds it
   * is decided by whoever constructs this factory.
   */
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public UserModuleRetrofitDaggerModule_ProvideIAMWebServiceFactory(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAMWebService get() {
    // The Retrofit is fetched again on each get(), and this factory keeps no result.
    return provideIAMWebService(module, retrofitProvider.get());
  }

  public static UserModuleRetrofitDaggerModule_ProvideIAMWebServiceFactory create(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new UserModuleRetrofitDaggerModule_ProvideIAMWebServiceFactory(module, retrofitProvider);
  }

  public static IAMWebService provideIAMWebService(UserModuleRetrofitDaggerModule instance,
      Retrofit retrofit) {
    // Each call hands the Retrofit to the module's provideIAMWebService and passes the result
    // through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIAMWebService(retrofit));
  }
}
