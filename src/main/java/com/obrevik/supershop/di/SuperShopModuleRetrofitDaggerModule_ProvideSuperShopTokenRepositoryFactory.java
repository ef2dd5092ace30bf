/*
 * Supplies a SuperShopTokenRepository by passing the PreferenceSuperShopTokenRepository from
 * tokenRepositoryProvider to the module's provideSuperShopTokenRepository. Its output type is what
 * the service factory in this package takes as tokenRepositoryProvider. get() resolves the
 * dependency and then delegates to the static method, which applies the null check.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.domain.PreferenceSuperShopTokenRepository;
import com.obrevik.supershop.domain.SuperShopTokenRepository;

public final class SuperShopModuleRetrofitDaggerModule_ProvideSuperShopTokenRepositoryFactory implements Provider<SuperShopTokenRepository> {
  private final SuperShopModuleRetrofitDaggerModule module;

  /**
   * Asked on every get(); this factory holds no repository instance of its own.
   */
  private final Provider<PreferenceSuperShopTokenRepository> tokenRepositoryProvider;

  public SuperShopModuleRetrofitDaggerModule_ProvideSuperShopTokenRepositoryFactory(
      SuperShopModuleRetrofitDaggerModule module,
      Provider<PreferenceSuperShopTokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SuperShopTokenRepository get() {
    return provideSuperShopTokenRepository(module, tokenRepositoryProvider.get());
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideSuperShopTokenRepositoryFactory create(
      SuperShopModuleRetrofitDaggerModule module,
      Provider<PreferenceSuperShopTokenRepository> tokenRepositoryProvider) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideSuperShopTokenRepositoryFactory(module, tokenRepositoryProvider);
  }

  public static SuperShopTokenRepository provideSuperShopTokenRepository(
      SuperShopModuleRetrofitDaggerModule instance,
      PreferenceSuperShopTokenRepository tokenRepository) {
    // Throws NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopTokenRepository(tokenRepository));
  }
}
