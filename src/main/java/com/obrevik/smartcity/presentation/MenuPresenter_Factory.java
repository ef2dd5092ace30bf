/*
 * Builds MenuPresenter objects for dependency injection: get() resolves a ModuleMenuServer from
 * the stored provider and newInstance passes it to the constructor, while create wraps a provider
 * in a new factory.
 */
package com.obrevik.smartcity.presentation;

import com.obrevik.smartcity.framework.ModuleMenuServer;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Provider {
  private final Provider<ModuleMenuServer> moduleMenuServerProvider;

  public MenuPresenter_Factory(Provider<ModuleMenuServer> moduleMenuServerProvider) {
    this.moduleMenuServerProvider = moduleMenuServerProvider;
  }

  @Override
  public MenuPresenter get() {
    // A new presenter is built on each call.
    return newInstance(moduleMenuServerProvider.get());
  }

  public static MenuPresenter_Factory create(
      Provider<ModuleMenuServer> moduleMenuServerProvider) {
    return new MenuPresenter_Factory(moduleMenuServerProvider);
  }

  public static MenuPresenter newInstance(ModuleMenuServer moduleMenuServer) {
    return new MenuPresenter(moduleMenuServer);
  }
}
