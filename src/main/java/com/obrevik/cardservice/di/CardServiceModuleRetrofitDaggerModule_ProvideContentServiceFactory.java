/*
 * Produces the CardService that CardServiceModuleRetrofitDaggerModule builds from a Retrofit and a
 * CardWebservice. get() pulls one value from each provider, retrofit first, and passes both with
 * the module to the static provideContentService. That method calls provideCardService and rejects
 * a null result with a NullPointerException.
 */
package com.obrevik.cardservice.di;

import com.obrevik.cardservice.network.CardService;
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
public final class CardServiceModuleRetrofitDaggerModule_ProvideContentServiceFactory implements Provider<CardService> {
  private CardServiceModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CardWebservice> webserviceProvider;

  public CardServiceModuleRetrofitDaggerModule_ProvideContentServiceFactory(
      CardServiceModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<CardWebservice> webserviceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webserviceProvider = webserviceProvider;
  }

  @Override
  public CardService get() {
    // The two providers are queried independently. The Retrofit passed here is the webservice's
    // own Retrofit only if the providers hand out the same instance.
    return provideContentService(module, retrofitProvider.get(), webserviceProvider.get());
  }

  public static CardService provideContentService(CardServiceModuleRetrofitDaggerModule instance,
      Retrofit retrofit, CardWebservice webservice) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardService(retrofit, webservice));
  }
}
