/*
 * Builds DefaultDynamicMenuItemInteractor objects for dependency injection: get() takes a
 * DynamicMenuService from the stored provider and passes it to newInstance, which calls the
 * constructor, while create only wraps a provider in a new factory.
 */
package com.obrevik.smartcity.domain;

import com.obrevik.smartcity.network.DynamicMenuService;

import javax.inject.Provider;

public final class DefaultDynamicMenuItemInteractor_Factory implements Provider {
  private Provider<DynamicMenuService> dynamicMenuServiceProvider;

  public DefaultDynamicMenuItemInteractor_Factory(
      Provider<DynamicMenuService> dynamicMenuServiceProvider) {
    this.dynamicMenuServiceProvider = dynamicMenuServiceProvider;
  }

  public static DefaultDynamicMenuItemInteractor_Factory create(
      Provider<DynamicMenuService> dynamicMenuServiceProvider) {
    return new DefaultDynamicMenuItemInteractor_Factory(dynamicMenuServiceProvider);
  }

  @Override
  public DefaultDynamicMenuItemInteractor get() {
    // Each call builds a new interactor; whether the service instance is shared across calls
    // depends on the provider.
    return newInstance(dynamicMenuServiceProvider.get());
  }

  public static DefaultDynamicMenuItemInteractor newInstance(DynamicMenuService dynamicMenuService) {
    return new DefaultDynamicMenuItemInteractor(dynamicMenuService);
  }
}
