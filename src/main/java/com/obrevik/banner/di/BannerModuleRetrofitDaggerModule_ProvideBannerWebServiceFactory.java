package com.obrevik.banner.di;

import com.obrevik.banner.network.BannerWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

public final class BannerModuleRetrofitDaggerModule_ProvideBannerWebServiceFactory implements a_2<BannerWebService> {
  private BannerModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  public static BannerWebService provideBannerWebService(BannerModuleRetrofitDaggerModule module,
      Retrofit retrofit) {
    // The web service is created from the given Retrofit, which get() fetches from its provider on
    // every call.
    return b_2.c(module.createBannerWebService(retrofit));
  }

  @Override
  public BannerWebService get() {
    return provideBannerWebService(module, retrofitProvider.get());
  }
}
