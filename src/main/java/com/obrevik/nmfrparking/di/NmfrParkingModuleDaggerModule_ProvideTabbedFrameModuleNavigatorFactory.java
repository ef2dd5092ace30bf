/*
 * Supplies the TabbedFrameModuleNavigator from a held NmfrParkingModuleDaggerModule. get() and the
 * static provideTabbedFrameModuleNavigator share one path that calls
 * getTabbedFrameModuleNavigator() and null-checks the result.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * Queries the module anew on every call; nothing is cached in this factory.
   */
  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      NmfrParkingModuleDaggerModule instance) {
    // Rejects a null navigator with NullPointerException before it reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.getTabbedFrameModuleNavigator());
  }
}
