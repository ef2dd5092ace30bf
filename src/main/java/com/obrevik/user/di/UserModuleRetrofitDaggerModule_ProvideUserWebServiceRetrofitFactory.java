/*
 * Supplies a Retrofit instance by fetching an OkHttpClient and a Moshi from their providers and
 * passing both to the module's provideUserRetrofit method. The providers are kept from
 * construction and asked again on every get() call before delegating. The static
 * provideUserWebServiceRetrofit step turns a null result into an exception.
 */
package com.obrevik.user.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserModuleRetrofitDaggerModule_ProvideUserWebServiceRetrofitFactory implements Provider<Retrofit> {
  private final UserModuleRetrofitDaggerModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public UserModuleRetrofitDaggerModule_ProvideUserWebServiceRetrofitFactory(
      UserModuleRetrofitDaggerModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is fetched before Moshi, and a failing
    // client provider stops the call before Moshi is requested.
    return provideUserWebServiceRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static UserModuleRetrofitDaggerModule_ProvideUserWebServiceRetrofitFactory create(
      UserModuleRetrofitDaggerModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new UserModuleRetrofitDaggerModule_ProvideUserWebServiceRetrofitFactory(
        module, clientProvider, moshiProvider);
  }

  public static Retrofit provideUserWebServiceRetrofit(
      UserModuleRetrofitDaggerModule instance, OkHttpClient client, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRetrofit(client, moshi));
  }
}
