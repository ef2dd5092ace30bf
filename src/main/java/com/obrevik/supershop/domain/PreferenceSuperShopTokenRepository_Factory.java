/*
 * Creates PreferenceSuperShopTokenRepository objects on demand: create or the constructor stores a
 * Context provider, and each get() reads a Context from it and calls newInstance with that
 * Context.
 */
package com.obrevik.supershop.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceSuperShopTokenRepository_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public PreferenceSuperShopTokenRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so two calls give two separate repositories, each built from whatever
   * Context the provider returns at that moment.
   */
  @Override
  public PreferenceSuperShopTokenRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceSuperShopTokenRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferenceSuperShopTokenRepository_Factory(contextProvider);
  }

  public static PreferenceSuperShopTokenRepository newInstance(Context context) {
    return new PreferenceSuperShopTokenRepository(context);
  }
}
