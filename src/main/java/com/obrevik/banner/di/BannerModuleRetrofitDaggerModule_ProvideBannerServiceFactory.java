package com.obrevik.banner.di;

import com.obrevik.banner.network.BannerService;
import com.obrevik.banner.network.BannerWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

public final class BannerModuleRetrofitDaggerModule_ProvideBannerServiceFactory implements a_2<BannerService> {
  private BannerModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  private a_2<BannerWebService> webServiceProvider;

  public static BannerService provideBannerService(BannerModuleRetrofitDaggerModule module,
      Retrofit retrofit, BannerWebService webService) {
    return b_2.c(module.createBannerService(retrofit, webService));
  }

  @Override
  public BannerService get() {
    // Arguments resolve left to right: Retrofit first, then the web service, whose own factory
    // also takes a Retrofit.
    return provideBannerService(module, retrofitProvider.get(), webServiceProvider.get());
  }
}
