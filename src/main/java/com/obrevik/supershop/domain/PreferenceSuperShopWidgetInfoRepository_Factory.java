/*
 * Acts as a Provider of PreferenceSuperShopWidgetInfoRepository, building each one from a Context
 * obtained from contextProvider at the moment get() runs, through the static newInstance
 * constructor wrapper.
 */
package com.obrevik.supershop.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceSuperShopWidgetInfoRepository_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public PreferenceSuperShopWidgetInfoRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceSuperShopWidgetInfoRepository get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that stores the given Context provider as it is; nothing is resolved until
   * get() is called.
   */
  public static PreferenceSuperShopWidgetInfoRepository_Factory create(
      Provider<Context> contextProvider) {
    return new PreferenceSuperShopWidgetInfoRepository_Factory(contextProvider);
  }

  public static PreferenceSuperShopWidgetInfoRepository newInstance(Context context) {
    return new PreferenceSuperShopWidgetInfoRepository(context);
  }
}
