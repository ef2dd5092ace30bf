package com.obrevik.coupon.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Combines an OkHttpClient and a Moshi value into the Retrofit used by both the CouponWebService and
 * CouponService factories.
 */
public final class CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory implements Provider {
  private final CouponModuleRetrofitDaggerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory(
      CouponModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory create(
      CouponModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(
      CouponModuleRetrofitDaggerModule module, OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the Moshi value. Both
    // are fetched anew on every call and not kept.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }
}
