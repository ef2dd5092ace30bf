/*
 * Supplies a ReportWebService on each get() by asking the Retrofit provider for an instance and
 * handing it to the module's instance method provideReportWebService. The static
 * provideReportWebService lets callers that already hold a Retrofit skip the Provider, and both
 * paths reject a null result.
 */
package com.obrevik.report.di;

import com.obrevik.report.network.ReportWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModuleRetrofitDaggerModule_ProvideReportWebServiceFactory implements Provider {
  /**
   * The factory must be given a module instance because provideReportWebService is an instance
   * method, unlike the static module methods used by the other factories.
   */
  private final ReportModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReportModuleRetrofitDaggerModule_ProvideReportWebServiceFactory(
      ReportModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ReportModuleRetrofitDaggerModule_ProvideReportWebServiceFactory create(
      ReportModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new ReportModuleRetrofitDaggerModule_ProvideReportWebServiceFactory(module, retrofitProvider);
  }

  public static ReportWebService provideReportWebService(ReportModuleRetrofitDaggerModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideReportWebService(retrofit));
  }

  @Override
  public ReportWebService get() {
    // Retrofit is looked up again on every call, and the bound provider's own scope decides
    // whether the same instance comes back.
    return provideReportWebService(module, retrofitProvider.get());
  }
}
