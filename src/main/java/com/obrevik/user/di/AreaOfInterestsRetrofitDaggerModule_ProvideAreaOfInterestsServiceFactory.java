/*
 * Supplies an AreaOfInterestsService built from two upstream values. get() takes a Retrofit and an
 * AreaOfInterestsWebService from the stored providers and passes both, with the module, to the
 * static provideAreaOfInterestsService, which delegates to the module method of the same name and
 * rejects null.
 */
package com.obrevik.user.di;

import com.obrevik.user.network.AreaOfInterestsService;
import com.obrevik.user.network.AreaOfInterestsWebService;

import retrofit2.Retrofit;

public final class AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsServiceFactory implements javax.inject.Provider<AreaOfInterestsService> {
  private AreaOfInterestsRetrofitDaggerModule module;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<AreaOfInterestsWebService> webServiceProvider;

  public AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsServiceFactory(
      AreaOfInterestsRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<AreaOfInterestsWebService> webServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsServiceFactory create(
      AreaOfInterestsRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<AreaOfInterestsWebService> webServiceProvider) {
    return new AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsServiceFactory(module, retrofitProvider, webServiceProvider);
  }

  @Override
  public AreaOfInterestsService get() {
    // The Retrofit is fetched before the web service, and each get() fetches both again, so any
    // reuse comes from the providers rather than from this factory.
    return provideAreaOfInterestsService(module, retrofitProvider.get(), webServiceProvider.get());
  }

  public static AreaOfInterestsService provideAreaOfInterestsService(
      AreaOfInterestsRetrofitDaggerModule instance, Retrofit retrofit,
      AreaOfInterestsWebService webService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAreaOfInterestsService(retrofit, webService));
  }
}
