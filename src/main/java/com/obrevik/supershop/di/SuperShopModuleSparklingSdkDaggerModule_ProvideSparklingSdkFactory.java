/*
 * Builds a SparklingSdkService by passing a LoyaltyRuntime, taken from loyaltyTokenHelperProvider,
 * to the module's provideSparklingSdk. get() resolves the runtime on each call and then defers to
 * the static method. Callers that already hold a runtime can call that method directly and get the
 * same null check.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.network.SparklingSdkService;

import com.dravitro.digitization.loyalty.LoyaltyRuntime;

public final class SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory implements Provider<SparklingSdkService> {
  private final SuperShopModuleSparklingSdkDaggerModule module;

  /**
   * Its get() runs before the module method, so a failure there stops the service from being
   * built.
   */
  private final Provider<LoyaltyRuntime> loyaltyTokenHelperProvider;

  public SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory(
      SuperShopModuleSparklingSdkDaggerModule module,
      Provider<LoyaltyRuntime> loyaltyTokenHelperProvider) {
    this.module = module;
    this.loyaltyTokenHelperProvider = loyaltyTokenHelperProvider;
  }

  @Override
  public SparklingSdkService get() {
    return provideSparklingSdk(module, loyaltyTokenHelperProvider.get());
  }

  public static SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory create(
      SuperShopModuleSparklingSdkDaggerModule module,
      Provider<LoyaltyRuntime> loyaltyTokenHelperProvider) {
    return new SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory(module, loyaltyTokenHelperProvider);
  }

  public static SparklingSdkService provideSparklingSdk(
      SuperShopModuleSparklingSdkDaggerModule instance,
      LoyaltyRuntime loyaltyTokenHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSparklingSdk(loyaltyTokenHelper));
  }
}
