package com.obrevik.nmfrvehicle.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory
    implements a_2<Retrofit> {

  private NmfrVehicleModuleRetrofitDaggerModule module;

  private a_2<OkHttpClient> clientProvider;
  private a_2<t_2> moshiProvider;

  public static Retrofit provideNmfrVehicleRetrofit(
      NmfrVehicleModuleRetrofitDaggerModule instance, OkHttpClient okHttpClient, t_2 moshi) {
    return b_2.c(instance.createRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is requested before the Moshi
    // instance. Both are requested again on every call.
    return provideNmfrVehicleRetrofit(module, clientProvider.get(), moshiProvider.get());
  }
}
