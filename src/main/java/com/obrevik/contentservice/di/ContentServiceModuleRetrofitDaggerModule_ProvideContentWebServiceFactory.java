package com.obrevik.contentservice.di;

import com.obrevik.contentservice.network.ContentWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * A factory provider implementation for {@link com.obrevik.contentservice.network.ContentWebService} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideContentWebServiceFactory implements a_2<ContentWebService> {
  private ContentServiceModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  @Override
  public ContentWebService get() {
    // The Retrofit provider is queried on each call, and no web service is cached here.
    return provideContentWebService(module, retrofitProvider.get());
  }

  public static ContentWebService provideContentWebService(
      ContentServiceModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    // The web service comes from the given Retrofit, and that result goes through b_2.c.
    return b_2.c(instance.provideContentWebService(retrofit));
  }
}
