/*
 * Supplies an OkHttpClient by calling the module's getOkHttpClient with no other inputs. Each get
 * calls the module again, and a null return throws NullPointerException.
 */
package com.obrevik.smartcity.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DynamicMenuModuleRetrofitDaggerModule_ProvideOkHttpClientFactory
    implements Provider<OkHttpClient> {
  private DynamicMenuModuleRetrofitDaggerModule module;

  public DynamicMenuModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      DynamicMenuModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(DynamicMenuModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
