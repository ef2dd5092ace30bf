package com.obrevik.smartcity.domain;

import com.obrevik.smartcity.network.DynamicMenuService;

import zj.a_2;

/**
 * Every get() goes through newInstance, so each call builds a new interactor and this factory
 * caches nothing.
 */
public final class DefaultDynamicMenuItemInteractor_Factory implements a_2 {
  private a_2<DynamicMenuService> dynamicMenuServiceProvider;

  @Override
  public DefaultDynamicMenuItemInteractor get() {
    return newInstance(dynamicMenuServiceProvider.get());
  }

  public static DefaultDynamicMenuItemInteractor newInstance(DynamicMenuService dynamicMenuService) {
    return new DefaultDynamicMenuItemInteractor(dynamicMenuService);
  }
}
