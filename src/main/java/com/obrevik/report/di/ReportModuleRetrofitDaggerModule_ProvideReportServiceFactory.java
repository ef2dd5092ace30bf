/*
 * Produces the ReportService by passing a Retrofit instance and a ReportWebService to the module's
 * createReportService and refusing a null result. The root wraps this factory in DoubleCheck, so
 * get() runs once per root component, and every child's interactors share its result.
 */
package com.obrevik.report.di;

import com.obrevik.report.network.ReportService;
import com.obrevik.report.network.ReportWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportModuleRetrofitDaggerModule_ProvideReportServiceFactory implements Provider<ReportService> {
  private final ReportModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ReportWebService> reportWebServiceProvider;

  public ReportModuleRetrofitDaggerModule_ProvideReportServiceFactory(
      ReportModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<ReportWebService> reportWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.reportWebServiceProvider = reportWebServiceProvider;
  }

  @Override
  public ReportService get() {
    // Retrofit is fetched before the web service. The web service provider builds its own
    // Retrofit, so one get() here leads to two createRetrofit calls, each preceded by fresh
    // getOkHttpClient and createMoshi calls.
    return provideReportService(module, retrofitProvider.get(), reportWebServiceProvider.get());
  }

  public static ReportModuleRetrofitDaggerModule_ProvideReportServiceFactory create(
      ReportModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<ReportWebService> reportWebServiceProvider) {
    return new ReportModuleRetrofitDaggerModule_ProvideReportServiceFactory(module, retrofitProvider, reportWebServiceProvider);
  }

  /**
   * Throws NullPointerException if createReportService returns null. The static form takes
   * ready-made objects and does no provider lookups.
   */
  public static ReportService provideReportService(ReportModuleRetrofitDaggerModule instance,
      Retrofit retrofit, ReportWebService reportWebService) {
    return Preconditions.checkNotNullFromProvides(instance.createReportService(retrofit, reportWebService));
  }
}
