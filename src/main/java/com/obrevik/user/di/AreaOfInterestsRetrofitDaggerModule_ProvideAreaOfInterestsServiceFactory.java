package com.obrevik.user.di;

import com.obrevik.user.network.AreaOfInterestsService;
import com.obrevik.user.network.AreaOfInterestsWebService;

import retrofit2.Retrofit;

/**
 * Supplies AreaOfInterestsService by passing both a Retrofit and an AreaOfInterestsWebService to
 * the module.
 */
public final class AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsServiceFactory implements zj.a_2<AreaOfInterestsService> {
  private AreaOfInterestsRetrofitDaggerModule module;

  private zj.a_2<Retrofit> retrofitProvider;

  private zj.a_2<AreaOfInterestsWebService> webServiceProvider;

  @Override
  public AreaOfInterestsService get() {
    // The Retrofit is fetched before the web service. Every get() runs the module method again
    // because this factory keeps no instance.
    return provideAreaOfInterestsService(module, retrofitProvider.get(), webServiceProvider.get());
  }

  public static AreaOfInterestsService provideAreaOfInterestsService(
      AreaOfInterestsRetrofitDaggerModule instance, Retrofit retrofit,
      AreaOfInterestsWebService webService) {
    return ui.b_2.c(instance.provideAreaOfInterestsService(retrofit, webService));
  }
}
