package com.obrevik.supershop.di;

import com.obrevik.supershop.domain.PreferenceSuperShopCredentialsRepository;
import com.obrevik.supershop.domain.SuperShopCredentialsRepository;

/**
 * Binds SuperShopCredentialsRepository through the Retrofit module, from a
 * PreferenceSuperShopCredentialsRepository. The service factory asks for the interface type, so
 * this binding sits between the PreferenceSuperShopCredentialsRepository and SuperShopService.
 */
public final class SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory implements zj.a_2<SuperShopCredentialsRepository> {
  private final SuperShopModuleRetrofitDaggerModule module;

  private final zj.a_2<PreferenceSuperShopCredentialsRepository> credentialsRepositoryProvider;

  public SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory(
      SuperShopModuleRetrofitDaggerModule module,
      zj.a_2<PreferenceSuperShopCredentialsRepository> credentialsRepositoryProvider) {
    this.module = module;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public SuperShopCredentialsRepository get() {
    // credentialsRepositoryProvider is resolved on every call before the module runs. Its scope
    // decides whether the same repository comes back.
    return provideSuperShopCredentialsRepository(module, credentialsRepositoryProvider.get());
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory create(
      SuperShopModuleRetrofitDaggerModule module,
      zj.a_2<PreferenceSuperShopCredentialsRepository> credentialsRepositoryProvider) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory(module, credentialsRepositoryProvider);
  }

  public static SuperShopCredentialsRepository provideSuperShopCredentialsRepository(
      SuperShopModuleRetrofitDaggerModule instance,
      PreferenceSuperShopCredentialsRepository credentialsRepository) {
    // Static, so a caller that already holds the repository can skip the factory.
    return ui.b_2.c(instance.provideSuperShopCredentialsRepository(credentialsRepository));
  }
}
