/*
 * Supplies a LoyaltyRuntime from the module's provideLoyaltyTokenHelper, with no other inputs. As
 * a Provider<LoyaltyRuntime>, this factory fits the loyaltyTokenHelperProvider that the
 * SparklingSdk factory in this package takes.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dravitro.digitization.loyalty.LoyaltyRuntime;

public final class SuperShopModuleSparklingSdkDaggerModule_ProvideLoyaltyTokenHelperFactory implements Provider<LoyaltyRuntime> {
  private final SuperShopModuleSparklingSdkDaggerModule module;

  public SuperShopModuleSparklingSdkDaggerModule_ProvideLoyaltyTokenHelperFactory(
      SuperShopModuleSparklingSdkDaggerModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyRuntime get() {
    return provideLoyaltyTokenHelper(module);
  }

  public static SuperShopModuleSparklingSdkDaggerModule_ProvideLoyaltyTokenHelperFactory create(
      SuperShopModuleSparklingSdkDaggerModule module) {
    return new SuperShopModuleSparklingSdkDaggerModule_ProvideLoyaltyTokenHelperFactory(module);
  }

  public static LoyaltyRuntime provideLoyaltyTokenHelper(
      SuperShopModuleSparklingSdkDaggerModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyTokenHelper());
  }
}
