/*
 * Supplies a SuperShopCardRepository by taking a PreferenceSuperShopCardRepository from an
 * injected provider and passing it to the module's provideSuperShopCardRepository. There are two
 * entry points. get() first resolves the dependency and then calls the static
 * provideSuperShopCardRepository. A caller that already holds both the module and the repository
 * can call that static method directly.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.domain.PreferenceSuperShopCardRepository;
import com.obrevik.supershop.domain.SuperShopCardRepository;

public final class SuperShopModuleDaggerModule_ProvideSuperShopCardRepositoryFactory implements Provider<SuperShopCardRepository> {
  private final SuperShopModuleDaggerModule module;

  /**
   * Asked again on every get(); this class keeps no repository of its own between calls.
   */
  private final Provider<PreferenceSuperShopCardRepository> repositoryProvider;

  public SuperShopModuleDaggerModule_ProvideSuperShopCardRepositoryFactory(
      SuperShopModuleDaggerModule module,
      Provider<PreferenceSuperShopCardRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuperShopCardRepository get() {
    return provideSuperShopCardRepository(module, repositoryProvider.get());
  }

  public static SuperShopModuleDaggerModule_ProvideSuperShopCardRepositoryFactory create(
      SuperShopModuleDaggerModule module,
      Provider<PreferenceSuperShopCardRepository> repositoryProvider) {
    return new SuperShopModuleDaggerModule_ProvideSuperShopCardRepositoryFactory(module, repositoryProvider);
  }

  public static SuperShopCardRepository provideSuperShopCardRepository(
      SuperShopModuleDaggerModule instance,
      PreferenceSuperShopCardRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Otherwise it returns that value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopCardRepository(repository));
  }
}
