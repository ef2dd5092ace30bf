/*
 * Supplies an OkHttpClient taken from a CardServiceModuleRetrofitDaggerModule. The constructor
 * stores the module, and every get() passes it to the static provideOkHttpClient. The client
 * therefore comes from the module's getOkHttpClient, and a null result becomes a
 * NullPointerException.
 */
package com.obrevik.cardservice.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  // Held from construction and used unchanged by each get().
  private CardServiceModuleRetrofitDaggerModule module;

  public CardServiceModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      CardServiceModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  // Each call passes the module's OkHttpClient through Preconditions.checkNotNullFromProvides, whether the module shares one client
  // or creates another.
  public static OkHttpClient provideOkHttpClient(CardServiceModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
