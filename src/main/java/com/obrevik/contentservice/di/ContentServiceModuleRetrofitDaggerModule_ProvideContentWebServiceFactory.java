/*
 * Supplies a ContentWebService that the module builds from a Retrofit, which retrofitProvider
 * yields anew on each get. The static form serves callers that already hold a Retrofit, as the
 * component does when it chains this after its Retrofit factory. No result is kept here, so every
 * get asks both the provider and the module again, and a null from the module fails the not-null
 * check.
 */
package com.obrevik.contentservice.di;

import com.obrevik.contentservice.network.ContentWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory provider implementation for {@link com.obrevik.contentservice.network.ContentWebService} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideContentWebServiceFactory implements Provider<ContentWebService> {
  private ContentServiceModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  public ContentServiceModuleRetrofitDaggerModule_ProvideContentWebServiceFactory(
      ContentServiceModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentWebService get() {
    return provideContentWebService(module, retrofitProvider.get());
  }

  public static ContentWebService provideContentWebService(
      ContentServiceModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    // The web service comes from the given Retrofit, and that result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideContentWebService(retrofit));
  }
}
