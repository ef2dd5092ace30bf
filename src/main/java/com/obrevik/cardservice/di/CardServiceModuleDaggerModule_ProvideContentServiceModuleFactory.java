/*
 * Supplies a CardServiceModule obtained from a CardServiceModuleDaggerModule. The factory stores
 * the module once in its constructor, and each get() forwards it to the static
 * provideContentServiceModule, which calls getModule().
 */
package com.obrevik.cardservice.di;

import com.obrevik.cardservice.CardServiceModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleDaggerModule_ProvideContentServiceModuleFactory implements Provider<CardServiceModule> {
  // Kept from construction. If it is null, get() fails with a NullPointerException as soon as
  // getModule() is called on it.
  private CardServiceModuleDaggerModule module;

  public CardServiceModuleDaggerModule_ProvideContentServiceModuleFactory(
      CardServiceModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public CardServiceModule get() {
    return provideContentServiceModule(module);
  }

  // Both get() and direct callers go through here, so the module's getModule() result always
  // passes through Preconditions.checkNotNullFromProvides.
  public static CardServiceModule provideContentServiceModule(
      CardServiceModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getModule());
  }
}
