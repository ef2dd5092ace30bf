/*
 * Supplies a PlacesModuleFactory with no dependencies. One shared factory instance comes from the
 * lazily loaded holder, and each get() defers to
 * PlacesModuleFactoryDaggerModule.providePlacesModuleFactory.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.places.PlacesModuleFactory;

import javax.inject.Provider;

public final class PlacesModuleFactoryDaggerModule_ProvidePlacesModuleFactoryFactory implements Provider<PlacesModuleFactory> {
  /**
   * The same instance is returned on every call.
   */
  public static PlacesModuleFactoryDaggerModule_ProvidePlacesModuleFactoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PlacesModuleFactory providePlacesModuleFactory() {
    // The module's value is returned without a null check.
    return PlacesModuleFactoryDaggerModule.providePlacesModuleFactory();
  }

  @Override
  public PlacesModuleFactory get() {
    return providePlacesModuleFactory();
  }

  /**
   * The JVM initializes this class on first access, so INSTANCE is created lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final PlacesModuleFactoryDaggerModule_ProvidePlacesModuleFactoryFactory INSTANCE = new PlacesModuleFactoryDaggerModule_ProvidePlacesModuleFactoryFactory();

    static PlacesModuleFactoryDaggerModule_ProvidePlacesModuleFactoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
