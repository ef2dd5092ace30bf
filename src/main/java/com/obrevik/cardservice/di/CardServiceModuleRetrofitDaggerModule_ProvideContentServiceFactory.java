package com.obrevik.cardservice.di;

import com.obrevik.cardservice.network.CardService;
import com.obrevik.cardservice.network.CardWebservice;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleRetrofitDaggerModule_ProvideContentServiceFactory implements a_2<CardService> {
  private CardServiceModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  private a_2<CardWebservice> webserviceProvider;

  @Override
  public CardService get() {
    // Retrofit and web service come from separate providers. Nothing here ensures that the web
    // service was built from the same Retrofit passed beside it.
    return provideContentService(module, retrofitProvider.get(), webserviceProvider.get());
  }

  public static CardService provideContentService(CardServiceModuleRetrofitDaggerModule instance,
      Retrofit retrofit, CardWebservice webservice) {
    return b_2.c(instance.provideCardService(retrofit, webservice));
  }
}
