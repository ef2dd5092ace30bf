/*
 * Supplies a ContentService by pulling a Retrofit and a ContentWebService from their providers on
 * each get and passing both to the module's provideContentService. The static
 * provideContentService lets callers that already hold both dependencies skip the providers, as
 * the component does. Nothing is cached here, so instance sharing depends on the providers passed
 * in.
 */
package com.obrevik.contentservice.di;

import com.obrevik.contentservice.network.ContentService;
import com.obrevik.contentservice.network.ContentWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory provider implementation for {@link com.obrevik.contentservice.network.ContentService} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideContentServiceFactory implements Provider<ContentService> {
  private ContentServiceModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ContentWebService> contentWebServiceProvider;

  public ContentServiceModuleRetrofitDaggerModule_ProvideContentServiceFactory(
      ContentServiceModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<ContentWebService> contentWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.contentWebServiceProvider = contentWebServiceProvider;
  }

  @Override
  public ContentService get() {
    // The Retrofit provider is called before the web service provider, and both are asked again on
    // every get.
    return provideContentService(module, retrofitProvider.get(),
        contentWebServiceProvider.get());
  }

  public static ContentService provideContentService(ContentServiceModuleRetrofitDaggerModule instance,
      Retrofit retrofit, ContentWebService contentWebService) {
    // A null from the module makes checkNotNullFromProvides throw rather than return it.
    return Preconditions.checkNotNullFromProvides(instance.provideContentService(retrofit, contentWebService));
  }
}
