/*
 * Exposes a PreferenceSuperShopCredentialsRepository as a SuperShopCredentialsRepository by
 * passing it through the module's provideSuperShopCredentialsRepository. get() resolves the
 * preference-backed repository from credentialsRepositoryProvider and then calls the static method
 * with the stored module. The resulting type is the one the service factory in this package takes
 * as its credentialsRepositoryProvider.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.domain.PreferenceSuperShopCredentialsRepository;
import com.obrevik.supershop.domain.SuperShopCredentialsRepository;

public final class SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory implements Provider<SuperShopCredentialsRepository> {
  private final SuperShopModuleRetrofitDaggerModule module;

  /**
   * Looked up again on each get(); nothing is cached here.
   */
  private final Provider<PreferenceSuperShopCredentialsRepository> credentialsRepositoryProvider;

  public SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory(
      SuperShopModuleRetrofitDaggerModule module,
      Provider<PreferenceSuperShopCredentialsRepository> credentialsRepositoryProvider) {
    this.module = module;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public SuperShopCredentialsRepository get() {
    return provideSuperShopCredentialsRepository(module, credentialsRepositoryProvider.get());
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory create(
      SuperShopModuleRetrofitDaggerModule module,
      Provider<PreferenceSuperShopCredentialsRepository> credentialsRepositoryProvider) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory(module, credentialsRepositoryProvider);
  }

  public static SuperShopCredentialsRepository provideSuperShopCredentialsRepository(
      SuperShopModuleRetrofitDaggerModule instance,
      PreferenceSuperShopCredentialsRepository credentialsRepository) {
    // A null result throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopCredentialsRepository(credentialsRepository));
  }
}
