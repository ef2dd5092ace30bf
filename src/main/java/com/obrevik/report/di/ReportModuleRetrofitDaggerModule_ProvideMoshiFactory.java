/*
 * Supplies the Moshi instance used for Retrofit by calling the module's createMoshi and refusing
 * null.
 */
package com.obrevik.report.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final ReportModuleRetrofitDaggerModule module;

  public ReportModuleRetrofitDaggerModule_ProvideMoshiFactory(
      ReportModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ReportModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      ReportModuleRetrofitDaggerModule module) {
    return new ReportModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  /**
   * Not cached by the root, so createMoshi runs each time the Retrofit factory builds a Retrofit
   * instance. A null result throws NullPointerException.
   */
  public static Moshi provideMoshi(ReportModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createMoshi());
  }
}
