/*
 * Supplies a MenuItemOrder built by FrameworkModule.provideMenuItemOrder from a Context that get()
 * fetches through the held provider each time.
 */
package com.obrevik.smartcity.di.modules;

import android.content.Context;

import com.obrevik.smartcity.MenuItemOrder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideMenuItemOrderFactory implements Provider<MenuItemOrder> {
  private final Provider<Context> contextProvider;

  public FrameworkModule_ProvideMenuItemOrderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuItemOrder get() {
    return provideMenuItemOrder(contextProvider.get());
  }

  public static FrameworkModule_ProvideMenuItemOrderFactory create(Provider<Context> contextProvider) {
    return new FrameworkModule_ProvideMenuItemOrderFactory(contextProvider);
  }

  /**
   * Static so the value can be built straight from a context; checkNotNull turns a null from
   * FrameworkModule into NullPointerException.
   */
  public static MenuItemOrder provideMenuItemOrder(Context context) {
    return Preconditions.checkNotNull(FrameworkModule.provideMenuItemOrder(context));
  }
}
