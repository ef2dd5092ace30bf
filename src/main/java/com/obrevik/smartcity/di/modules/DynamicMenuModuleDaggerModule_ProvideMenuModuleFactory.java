/*
 * Returns the DynamicMenuModule exposed by the held DynamicMenuModuleDaggerModule, calling
 * getDynamicMenuModule() on each get().
 */
package com.obrevik.smartcity.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicMenuModuleDaggerModule_ProvideMenuModuleFactory implements Provider<DynamicMenuModule> {
    private DynamicMenuModuleDaggerModule module;

    public DynamicMenuModuleDaggerModule_ProvideMenuModuleFactory(DynamicMenuModuleDaggerModule module) {
        this.module = module;
    }

    @Override
    public DynamicMenuModule get() {
        return provideMenuModule(module);
    }

    public static DynamicMenuModule provideMenuModule(DynamicMenuModuleDaggerModule module){
        // A null from the module becomes a NullPointerException, so injection never receives a
        // null menu module.
        return Preconditions.checkNotNull(module.getDynamicMenuModule());
    }
}
