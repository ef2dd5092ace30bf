package com.obrevik.cardservice.di;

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
public final class CardServiceModuleRetrofitDaggerModule_ProvideCardWebServiceFactory implements a_2<CardWebservice> {
  private CardServiceModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  @Override
  public CardWebservice get() {
    // Each call pulls a Retrofit from retrofitProvider, and the module creates the web service
    // from it.
    return provideCardWebService(module, retrofitProvider.get());
  }

  public static CardWebservice provideCardWebService(CardServiceModuleRetrofitDaggerModule instance,
      Retrofit retrofit) {
    return b_2.c(instance.createWebservice(retrofit));
  }
}
