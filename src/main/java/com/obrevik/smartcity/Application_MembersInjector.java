/*
 * Static setters that each write one dependency into a field of an Application, with no null check
 * and no order between them; a later call overwrites the earlier value.
 */
package com.obrevik.smartcity;

import com.obrevik.smartcity.framework.ModuleContainer;
import com.obrevik.smartcity.framework.ModuleLoader;

public final class Application_MembersInjector {
  public static void injectAppGenConfig(Application instance, AppGenConfig appGenConfig) {
    instance.appGenConfig = appGenConfig;
  }

  public static void injectModuleContainer(Application instance, ModuleContainer moduleContainer) {
    instance.moduleContainer = moduleContainer;
  }

  public static void injectModuleLoader(Application instance, ModuleLoader moduleLoader) {
    instance.moduleLoader = moduleLoader;
  }
}
