/*
 * Builds the Retrofit instance for the coupon validator network chain from an OkHttpClient and a
 * Moshi, each pulled from its own provider on every get. The module's createRetrofit does the
 * construction; this class only resolves the two dependencies, null-checks the result and passes
 * them in.
 */
package com.obrevik.couponvalidator.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorRetrofitFactory implements Provider<Retrofit> {
  private final CouponValidatorModuleRetrofitDaggerModule module;

  /**
   * Resolved at each get rather than at construction, so no client is requested until a Retrofit
   * is.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorRetrofitFactory(
      CouponValidatorModuleRetrofitDaggerModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before Moshi because Java evaluates arguments left to right; neither
    // value is kept after the call.
    return proxyProvideCouponValidatorRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorRetrofitFactory create(
      CouponValidatorModuleRetrofitDaggerModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit proxyProvideCouponValidatorRetrofit(
      CouponValidatorModuleRetrofitDaggerModule instance, OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(client, moshi));
  }
}
