/*
 * Turns a Provider of Context into a Provider of PreferenceSuperShopCredentialsRepository; get()
 * resolves the Context when it is called, not when the factory is made, then builds the repository
 * through newInstance.
 */
package com.obrevik.supershop.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceSuperShopCredentialsRepository_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public PreferenceSuperShopCredentialsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceSuperShopCredentialsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceSuperShopCredentialsRepository_Factory create(
      Provider<Context> contextProvider) {
    return new PreferenceSuperShopCredentialsRepository_Factory(contextProvider);
  }

  /**
   * Can be called without any provider when a Context is already at hand; get() also goes through
   * here.
   */
  public static PreferenceSuperShopCredentialsRepository newInstance(Context context) {
    return new PreferenceSuperShopCredentialsRepository(context);
  }
}
