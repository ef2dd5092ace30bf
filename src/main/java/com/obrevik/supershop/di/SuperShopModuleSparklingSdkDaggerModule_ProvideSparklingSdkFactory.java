package com.obrevik.supershop.di;

import com.obrevik.supershop.network.SparklingSdkService;

import loyalty.LoyaltyRuntime;

/**
 * Builds SparklingSdkService from the LoyaltyRuntime that the loyalty token helper factory
 * supplies.
 */
public final class SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory implements zj.a_2<SparklingSdkService> {
  private final SuperShopModuleSparklingSdkDaggerModule module;

  private final zj.a_2<LoyaltyRuntime> loyaltyTokenHelperProvider;

  public SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory(
      SuperShopModuleSparklingSdkDaggerModule module,
      zj.a_2<LoyaltyRuntime> loyaltyTokenHelperProvider) {
    this.module = module;
    this.loyaltyTokenHelperProvider = loyaltyTokenHelperProvider;
  }

  @Override
  public SparklingSdkService get() {
    // loyaltyTokenHelperProvider is resolved on every call before the module runs. Its scope
    // decides whether one LoyaltyRuntime is shared.
    return provideSparklingSdk(module, loyaltyTokenHelperProvider.get());
  }

  public static SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory create(
      SuperShopModuleSparklingSdkDaggerModule module,
      zj.a_2<LoyaltyRuntime> loyaltyTokenHelperProvider) {
    return new SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory(module, loyaltyTokenHelperProvider);
  }

  public static SparklingSdkService provideSparklingSdk(
      SuperShopModuleSparklingSdkDaggerModule instance,
      LoyaltyRuntime loyaltyTokenHelper) {
    // Static, so a caller that already holds the runtime can skip the factory.
    return ui.b_2.c(instance.provideSparklingSdk(loyaltyTokenHelper));
  }
}
