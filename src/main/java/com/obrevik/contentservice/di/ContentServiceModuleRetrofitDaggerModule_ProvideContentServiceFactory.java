package com.obrevik.contentservice.di;

import com.obrevik.contentservice.network.ContentService;
import com.obrevik.contentservice.network.ContentWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * A factory provider implementation for {@link com.obrevik.contentservice.network.ContentService} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideContentServiceFactory implements a_2<ContentService> {
  private ContentServiceModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  private a_2<ContentWebService> contentWebServiceProvider;

  @Override
  public ContentService get() {
    // Both providers are asked on every call, so each result gets whatever Retrofit and web
    // service those providers hand out at that moment.
    return provideContentService(module, retrofitProvider.get(),
        contentWebServiceProvider.get());
  }

  public static ContentService provideContentService(ContentServiceModuleRetrofitDaggerModule instance,
      Retrofit retrofit, ContentWebService contentWebService) {
    // The Retrofit and the web service are passed separately, so they need not come from the same
    // Retrofit instance.
    return b_2.c(instance.provideContentService(retrofit, contentWebService));
  }
}
