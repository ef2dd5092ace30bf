/*
 * Supplies a TrafficModule by asking the stored TrafficModuleDaggerModule for one and checking
 * that the result is non-null. get() and the static method share that path, and create is a plain
 * constructor shortcut.
 */
package com.obrevik.traffic.di;

import com.obrevik.traffic.TrafficModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficModuleDaggerModule_ProvideTrafficModuleFactory implements Provider {
  private TrafficModuleDaggerModule module;

  /**
   * The module is not null-checked here, so a null module fails only when get() is first called.
   */
  public TrafficModuleDaggerModule_ProvideTrafficModuleFactory(TrafficModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public TrafficModule get() {
    return provideTrafficModule(module);
  }

  public static TrafficModuleDaggerModule_ProvideTrafficModuleFactory create(
      TrafficModuleDaggerModule module) {
    return new TrafficModuleDaggerModule_ProvideTrafficModuleFactory(module);
  }

  /**
   * Calls provideTrafficModule() on the module every time, and nothing is kept in this class.
   */
  public static TrafficModule provideTrafficModule(TrafficModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrafficModule());
  }
}
