package com.obrevik.cardservice.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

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
public final class CardServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory implements a_2<Retrofit> {
  private CardServiceModuleRetrofitDaggerModule module;

  private a_2<OkHttpClient> clientProvider;

  private a_2<Moshi> moshiProvider;

  @Override
  public Retrofit get() {
    // The client and Moshi are read from their providers on every call, so the module's
    // createRetrofit runs each time.
    return provideRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static Retrofit provideRetrofit(CardServiceModuleRetrofitDaggerModule instance,
      OkHttpClient client, Moshi moshi) {
    return b_2.c(instance.createRetrofit(client, moshi));
  }
}
