/*
 * Creates the NmfrTicketWebService by passing a Retrofit instance to the module's
 * createWebService. The Retrofit instance is pulled from a provider on each get(). A null result
 * from the module ends in NullPointerException and never reaches the caller.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.network.NmfrTicketWebService;

import retrofit2.Retrofit;

public final class NmfrTicketModuleRetrofitDaggerModule_ProvideTicketWebServiceFactory implements javax.inject.Provider<NmfrTicketWebService> {
  private final NmfrTicketModuleRetrofitDaggerModule module;

  /**
   * Asked once per get() call; whether the same Retrofit comes back each time depends on this
   * provider, not on this class.
   */
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NmfrTicketModuleRetrofitDaggerModule_ProvideTicketWebServiceFactory(
      NmfrTicketModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NmfrTicketModuleRetrofitDaggerModule_ProvideTicketWebServiceFactory create(
      NmfrTicketModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NmfrTicketModuleRetrofitDaggerModule_ProvideTicketWebServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit skip the provider.
   */
  public static NmfrTicketWebService provideTicketWebService(NmfrTicketModuleRetrofitDaggerModule module,
      Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createWebService(retrofit));
  }

  @Override
  public NmfrTicketWebService get() {
    return provideTicketWebService(module, retrofitProvider.get());
  }
}
