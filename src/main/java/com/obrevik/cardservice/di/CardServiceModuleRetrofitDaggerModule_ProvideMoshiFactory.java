/*
 * Supplies a Moshi from a CardServiceModuleRetrofitDaggerModule. The factory keeps the module
 * given to its constructor, and each get() delegates to the static provideMoshi, which calls the
 * module's createMoshi.
 */
package com.obrevik.cardservice.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  // Set by the constructor and read on every get().
  private CardServiceModuleRetrofitDaggerModule module;

  public CardServiceModuleRetrofitDaggerModule_ProvideMoshiFactory(
      CardServiceModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  // Each call asks the module to create the Moshi, and the result passes through Preconditions.checkNotNullFromProvides.
  public static Moshi provideMoshi(CardServiceModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createMoshi());
  }
}
