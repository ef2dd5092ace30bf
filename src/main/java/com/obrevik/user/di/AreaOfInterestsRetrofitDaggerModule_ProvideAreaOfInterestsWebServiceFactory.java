/*
 * Supplies an AreaOfInterestsWebService. get() takes a Retrofit from the stored provider and
 * passes it, with the module, to the static provideAreaOfInterestsWebService, which asks the
 * module for the service.
 */
package com.obrevik.user.di;

import com.obrevik.user.network.AreaOfInterestsWebService;

import retrofit2.Retrofit;

public final class AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsWebServiceFactory implements javax.inject.Provider<AreaOfInterestsWebService> {
  private AreaOfInterestsRetrofitDaggerModule module;

  /**
   * Source of the Retrofit handed to the module; it is read once per get().
   */
  private javax.inject.Provider<Retrofit> retrofitProvider;

  public AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsWebServiceFactory(
      AreaOfInterestsRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AreaOfInterestsWebService get() {
    // A new Retrofit lookup happens on every get(), and the factory keeps no result of its own.
    return provideAreaOfInterestsWebService(module, retrofitProvider.get());
  }

  public static AreaOfInterestsWebService provideAreaOfInterestsWebService(
      AreaOfInterestsRetrofitDaggerModule instance, Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned, as in most bindings in this
    // package.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAreaOfInterestsWebService(retrofit));
  }
}
