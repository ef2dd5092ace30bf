package com.obrevik.coupon.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import ui.b_2;
import zj.a_2;

/**
 * Combines an OkHttpClient and a t_2 value into the Retrofit used by both the CouponWebService and
 * CouponService factories.
 */
public final class CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory implements a_2 {
  private final CouponModuleRetrofitDaggerModule module;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<t_2> moshiProvider;

  public CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory(
      CouponModuleRetrofitDaggerModule module, a_2<OkHttpClient> okHttpClientProvider,
      a_2<t_2> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory create(
      CouponModuleRetrofitDaggerModule module, a_2<OkHttpClient> okHttpClientProvider,
      a_2<t_2> moshiProvider) {
    return new CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(
      CouponModuleRetrofitDaggerModule module, OkHttpClient okHttpClient, t_2 moshi) {
    return b_2.c(module.provideRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the t_2 value. Both
    // are fetched anew on every call and not kept.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }
}
