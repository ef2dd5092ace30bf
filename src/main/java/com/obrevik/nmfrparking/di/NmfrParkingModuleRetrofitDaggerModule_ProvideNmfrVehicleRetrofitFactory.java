/*
 * Builds the Retrofit instance in the module's provideRetrofit from an OkHttpClient and a Moshi,
 * each pulled from its own provider. get() resolves the client first and the Moshi second, then
 * hands both to the static provideNmfrVehicleRetrofit, which null-checks what the module returns.
 */
package com.obrevik.nmfrparking.di;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory implements Provider<Retrofit> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  /**
   * Both dependency providers are asked on each get(); this factory stores neither result.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory(
      NmfrParkingModuleRetrofitDaggerModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideNmfrVehicleRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory create(
      NmfrParkingModuleRetrofitDaggerModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideNmfrVehicleRetrofit(
      NmfrParkingModuleRetrofitDaggerModule instance, OkHttpClient okHttpClient, Moshi moshi) {
    // The module method receives the two resolved dependencies as arguments, and a null Retrofit
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, moshi));
  }
}
