/*
 * Supplies a SuperShopWidgetInfoRepository by passing a PreferenceSuperShopWidgetInfoRepository,
 * taken from repositoryProvider, to the module's provideSuperShopWidgetInfoRepository. The
 * dependency is resolved inside get(), not at construction, so building this factory triggers no
 * lookup. The static method runs the same module call and null check for callers that already hold
 * the repository.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.domain.PreferenceSuperShopWidgetInfoRepository;
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository;

public final class SuperShopModuleDaggerModule_ProvideSuperShopWidgetInfoRepositoryFactory implements Provider<SuperShopWidgetInfoRepository> {
  private final SuperShopModuleDaggerModule module;

  private final Provider<PreferenceSuperShopWidgetInfoRepository> repositoryProvider;

  public SuperShopModuleDaggerModule_ProvideSuperShopWidgetInfoRepositoryFactory(
      SuperShopModuleDaggerModule module,
      Provider<PreferenceSuperShopWidgetInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuperShopWidgetInfoRepository get() {
    // If repositoryProvider.get() throws, the module method is not reached.
    return provideSuperShopWidgetInfoRepository(module, repositoryProvider.get());
  }

  public static SuperShopModuleDaggerModule_ProvideSuperShopWidgetInfoRepositoryFactory create(
      SuperShopModuleDaggerModule module,
      Provider<PreferenceSuperShopWidgetInfoRepository> repositoryProvider) {
    return new SuperShopModuleDaggerModule_ProvideSuperShopWidgetInfoRepositoryFactory(module, repositoryProvider);
  }

  public static SuperShopWidgetInfoRepository provideSuperShopWidgetInfoRepository(
      SuperShopModuleDaggerModule instance,
      PreferenceSuperShopWidgetInfoRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopWidgetInfoRepository(repository));
  }
}
