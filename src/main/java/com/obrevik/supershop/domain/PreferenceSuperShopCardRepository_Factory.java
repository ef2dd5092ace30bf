/*
 * Supplies PreferenceSuperShopCardRepository instances through the javax.inject Provider
 * interface, where get() takes a Context from the held provider and passes it to the static
 * newInstance.
 */
package com.obrevik.supershop.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceSuperShopCardRepository_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public PreferenceSuperShopCardRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks contextProvider on every call and returns a new repository each time, so this factory
   * never reuses an instance.
   */
  @Override
  public PreferenceSuperShopCardRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceSuperShopCardRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferenceSuperShopCardRepository_Factory(contextProvider);
  }

  public static PreferenceSuperShopCardRepository newInstance(Context context) {
    return new PreferenceSuperShopCardRepository(context);
  }
}
