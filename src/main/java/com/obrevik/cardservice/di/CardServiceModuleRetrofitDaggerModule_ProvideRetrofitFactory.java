/*
 * Builds the Retrofit for the card service from an OkHttpClient and a Moshi. get() pulls the
 * client from clientProvider and then the Moshi from moshiProvider. It then calls the static
 * provideRetrofit, which hands both to the module's createRetrofit and throws a
 * NullPointerException if that returns null. The static method lets a component pass in values it
 * built itself instead of going through providers.
 */
package com.obrevik.cardservice.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private CardServiceModuleRetrofitDaggerModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Moshi> moshiProvider;

  public CardServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory(
      CardServiceModuleRetrofitDaggerModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  // Equivalent to calling the constructor; takes the module and the two providers in the same
  // order.
  public static CardServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory create(
      CardServiceModuleRetrofitDaggerModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new CardServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory(module, clientProvider, moshiProvider);
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static Retrofit provideRetrofit(CardServiceModuleRetrofitDaggerModule instance,
      OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(client, moshi));
  }
}
