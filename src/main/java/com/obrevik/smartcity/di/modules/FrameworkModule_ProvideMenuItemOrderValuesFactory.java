/*
 * Supplies MenuItemOrderValues built by FrameworkModule.provideMenuItemOrderValues from a Context;
 * get() fetches the context first, then delegates.
 */
package com.obrevik.smartcity.di.modules;

import android.content.Context;

import com.obrevik.smartcity.MenuItemOrderValues;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideMenuItemOrderValuesFactory implements Provider<MenuItemOrderValues> {
  /**
   * Kept as a Provider rather than a Context, so the context is resolved only when a value is
   * requested.
   */
  private final Provider<Context> contextProvider;

  public FrameworkModule_ProvideMenuItemOrderValuesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuItemOrderValues get() {
    return provideMenuItemOrderValues(contextProvider.get());
  }

  public static FrameworkModule_ProvideMenuItemOrderValuesFactory create(Provider<Context> contextProvider) {
    return new FrameworkModule_ProvideMenuItemOrderValuesFactory(contextProvider);
  }

  public static MenuItemOrderValues provideMenuItemOrderValues(Context context) {
    // checkNotNull rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(FrameworkModule.provideMenuItemOrderValues(context));
  }
}
