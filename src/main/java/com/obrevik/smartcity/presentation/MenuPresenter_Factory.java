package com.obrevik.smartcity.presentation;

import com.obrevik.smartcity.framework.ModuleMenuServer;

import zj.a_2;

/**
 * Every get() builds a new MenuPresenter around the ModuleMenuServer from the provider. create()
 * and the constructor take the same single provider.
 */
public final class MenuPresenter_Factory implements a_2 {
  private final a_2<ModuleMenuServer> moduleMenuServerProvider;

  public MenuPresenter_Factory(a_2<ModuleMenuServer> moduleMenuServerProvider) {
    this.moduleMenuServerProvider = moduleMenuServerProvider;
  }

  @Override
  public MenuPresenter get() {
    return newInstance(moduleMenuServerProvider.get());
  }

  public static MenuPresenter_Factory create(
      a_2<ModuleMenuServer> moduleMenuServerProvider) {
    return new MenuPresenter_Factory(moduleMenuServerProvider);
  }

  public static MenuPresenter newInstance(ModuleMenuServer moduleMenuServer) {
    return new MenuPresenter(moduleMenuServer);
  }
}
