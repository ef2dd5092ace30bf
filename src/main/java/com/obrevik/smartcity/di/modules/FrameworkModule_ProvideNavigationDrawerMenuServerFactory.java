/*
 * Supplies a ModuleMenuServer built from the String-keyed module map, which is fetched from its
 * provider on each get().
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Module;
import com.obrevik.smartcity.framework.ModuleMenuServer;

import java.util.Map;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideNavigationDrawerMenuServerFactory implements Provider<ModuleMenuServer> {

    private final Provider<Map<String, Module>> moduleMapProvider;

    public FrameworkModule_ProvideNavigationDrawerMenuServerFactory(Provider<Map<String, Module>> moduleMapProvider) {
        this.moduleMapProvider = moduleMapProvider;
    }

    public static FrameworkModule_ProvideNavigationDrawerMenuServerFactory create(
            Provider<Map<String, Module>> moduleMapProvider) {
        return new FrameworkModule_ProvideNavigationDrawerMenuServerFactory(moduleMapProvider);
    }

    /**
     * Passes the map to FrameworkModule.provideModuleMenuServer; a null result throws
     * NullPointerException.
     */
    public static ModuleMenuServer provideNavigationDrawerMenuServer(Map<String, Module> moduleMap){
        return Preconditions.checkNotNull(FrameworkModule.provideModuleMenuServer(moduleMap));
    }

    /**
     * Resolves the map, then calls the static method, so direct callers and injection go through
     * the same null check.
     */
    @Override
    public ModuleMenuServer get() {
        return provideNavigationDrawerMenuServer(moduleMapProvider.get());
    }
}
