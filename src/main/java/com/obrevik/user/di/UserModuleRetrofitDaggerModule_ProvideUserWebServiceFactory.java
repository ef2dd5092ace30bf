/*
 * Supplies a UserWebService built from a Retrofit. get() takes a Retrofit from the stored provider
 * and hands it, with the module, to the static provideUserWebService.
 */
package com.obrevik.user.di;

import com.obrevik.user.network.UserWebService;

import retrofit2.Retrofit;

public final class UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory implements javax.inject.Provider<UserWebService> {
  private final UserModuleRetrofitDaggerModule module;

  /**
   * Source of the Retrofit the module builds the service from. It is read anew on every get(),
   * with no caching in this factory.
   */
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserWebService get() {
    return provideUserWebService(module, retrofitProvider.get());
  }

  /**
   * create() builds a factory bound to the given module and Retrofit provider, the same as the
   * constructor does.
   */
  public static UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory create(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory(module, retrofitProvider);
  }

  public static UserWebService provideUserWebService(UserModuleRetrofitDaggerModule instance,
      Retrofit retrofit) {
    // Each call hands the Retrofit to the module's provideUserWebService and passes the result
    // through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserWebService(retrofit));
  }
}
