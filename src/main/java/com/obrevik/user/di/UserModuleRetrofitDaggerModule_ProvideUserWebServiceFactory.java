package com.obrevik.user.di;

import com.obrevik.user.network.UserWebService;

import retrofit2.Retrofit;

/**
 * Supplies UserWebService from a Retrofit. Which Retrofit arrives depends on the provider passed
 * to the constructor.
 */
public final class UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory implements zj.a_2<UserWebService> {
  private final UserModuleRetrofitDaggerModule module;

  private final zj.a_2<Retrofit> retrofitProvider;

  public UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory(
      UserModuleRetrofitDaggerModule module, zj.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserWebService get() {
    return provideUserWebService(module, retrofitProvider.get());
  }

  public static UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory create(
      UserModuleRetrofitDaggerModule module, zj.a_2<Retrofit> retrofitProvider) {
    return new UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory(module, retrofitProvider);
  }

  public static UserWebService provideUserWebService(UserModuleRetrofitDaggerModule instance,
      Retrofit retrofit) {
    // Each call hands the Retrofit to the module's provideUserWebService and passes the result
    // through ui.b_2.c.
    return ui.b_2.c(instance.provideUserWebService(retrofit));
  }
}
