/*
 * Creates a CardWebservice from a Retrofit instance by way of a
 * CardServiceModuleRetrofitDaggerModule. get() first pulls a Retrofit from retrofitProvider, then
 * calls the static provideCardWebService. That method asks the module's createWebservice for the
 * service and throws a NullPointerException if it returns null. The component calls the static
 * method directly, with a Retrofit it built itself.
 */
package com.obrevik.cardservice.di;

import com.obrevik.cardservice.network.CardWebservice;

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
public final class CardServiceModuleRetrofitDaggerModule_ProvideCardWebServiceFactory implements Provider<CardWebservice> {
  private CardServiceModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  public CardServiceModuleRetrofitDaggerModule_ProvideCardWebServiceFactory(
      CardServiceModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardWebservice get() {
    return provideCardWebService(module, retrofitProvider.get());
  }

  public static CardWebservice provideCardWebService(CardServiceModuleRetrofitDaggerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createWebservice(retrofit));
  }
}
