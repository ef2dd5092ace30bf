package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.network.NmfrTicketService;
import com.obrevik.nmfrticket.network.NmfrTicketWebService;

import retrofit2.Retrofit;

/**
 * The service needs both a Retrofit and a web service. Both providers are called on every get(),
 * and this factory caches neither result.
 */
public final class NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory implements zj.a_2<NmfrTicketService> {
  private final NmfrTicketModuleRetrofitDaggerModule module;

  private final zj.a_2<Retrofit> retrofitProvider;

  private final zj.a_2<NmfrTicketWebService> webServiceProvider;

  public NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory(
      NmfrTicketModuleRetrofitDaggerModule module, zj.a_2<Retrofit> retrofitProvider,
      zj.a_2<NmfrTicketWebService> webServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory create(
      NmfrTicketModuleRetrofitDaggerModule module, zj.a_2<Retrofit> retrofitProvider,
      zj.a_2<NmfrTicketWebService> webServiceProvider) {
    return new NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory(module, retrofitProvider, webServiceProvider);
  }

  public static NmfrTicketService provideTicketService(NmfrTicketModuleRetrofitDaggerModule module,
      Retrofit retrofit, NmfrTicketWebService webService) {
    return ui.b_2.c(module.createTicketService(retrofit, webService));
  }

  @Override
  public NmfrTicketService get() {
    // Java evaluates arguments left to right, so the retrofit provider runs before the web service
    // provider.
    return provideTicketService(module, retrofitProvider.get(), webServiceProvider.get());
  }
}
