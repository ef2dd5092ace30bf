/*
 * Supplies a Moshi instance for the places network setup by calling createMoshi on the module it
 * holds. get and the static provideMoshi follow the same path, and the static method can be called
 * without building a factory.
 */
package com.obrevik.places.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final PlacesModuleRetrofitDaggerModule module;

  public PlacesModuleRetrofitDaggerModule_ProvideMoshiFactory(
      PlacesModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static PlacesModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      PlacesModuleRetrofitDaggerModule module) {
    return new PlacesModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(PlacesModuleRetrofitDaggerModule instance) {
    // Nothing is stored here, so every call runs createMoshi again. A null result throws a
    // NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.createMoshi());
  }
}
