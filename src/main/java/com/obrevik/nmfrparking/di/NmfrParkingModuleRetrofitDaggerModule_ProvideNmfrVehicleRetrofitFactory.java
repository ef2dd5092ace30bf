package com.obrevik.nmfrparking.di;

import ki.t_2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import ui.b_2;
import zj.a_2;

/**
 * Builds the vehicle Retrofit from an OkHttpClient and the provideMoshi value. Both are pulled
 * from providers only when get() runs.
 */
public final class NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory implements a_2<Retrofit> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<t_2> moshiProvider;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory(
      NmfrParkingModuleRetrofitDaggerModule module,
      a_2<OkHttpClient> okHttpClientProvider, a_2<t_2> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider is asked before the
    // moshi provider. Both are queried again on every call.
    return provideNmfrVehicleRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory create(
      NmfrParkingModuleRetrofitDaggerModule module,
      a_2<OkHttpClient> okHttpClientProvider, a_2<t_2> moshiProvider) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static Retrofit provideNmfrVehicleRetrofit(
      NmfrParkingModuleRetrofitDaggerModule instance, OkHttpClient okHttpClient, t_2 moshi) {
    return b_2.c(instance.provideRetrofit(okHttpClient, moshi));
  }
}
