/*
 * Produces the NmfrTicketService by giving both a Retrofit instance and an NmfrTicketWebService to
 * the module's provideTicketService. Both are pulled through providers only when get() runs, and
 * nothing is kept between calls. Each get() therefore returns whatever the module builds from
 * freshly requested dependencies, or throws NullPointerException if the module returns null.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.network.NmfrTicketService;
import com.obrevik.nmfrticket.network.NmfrTicketWebService;

import retrofit2.Retrofit;

public final class NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory implements javax.inject.Provider<NmfrTicketService> {
  private final NmfrTicketModuleRetrofitDaggerModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * When this is a ProvideTicketWebServiceFactory, that factory pulls Retrofit from its own
   * provider, so a single get() here may request Retrofit twice.
   */
  private final javax.inject.Provider<NmfrTicketWebService> webServiceProvider;

  public NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory(
      NmfrTicketModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<NmfrTicketWebService> webServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory create(
      NmfrTicketModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<NmfrTicketWebService> webServiceProvider) {
    return new NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory(module, retrofitProvider, webServiceProvider);
  }

  public static NmfrTicketService provideTicketService(NmfrTicketModuleRetrofitDaggerModule module,
      Retrofit retrofit, NmfrTicketWebService webService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketService(retrofit, webService));
  }

  @Override
  public NmfrTicketService get() {
    // Retrofit is fetched before the web service, following Java's left-to-right argument order.
    return provideTicketService(module, retrofitProvider.get(), webServiceProvider.get());
  }
}
