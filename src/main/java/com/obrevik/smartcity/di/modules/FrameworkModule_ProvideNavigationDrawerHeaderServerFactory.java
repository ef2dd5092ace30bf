/*
 * Builds a NavigationDrawerHeaderServer from a Context and the String-keyed module map. get()
 * resolves the context provider before the map provider, then passes both to
 * FrameworkModule.provideNavigationDrawerHeaderServer and rejects a null result.
 */
package com.obrevik.smartcity.di.modules;

import android.content.Context;

import com.obrevik.common.Module;
import com.obrevik.smartcity.framework.NavigationDrawerHeaderServer;

import java.util.Map;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideNavigationDrawerHeaderServerFactory implements Provider<NavigationDrawerHeaderServer> {
    /**
     * Both fields are providers, so neither the context nor the map is fetched until get() is
     * called.
     */
    private Provider<Context> contextProvider;
    private Provider<Map<String, Module>> moduleMapProvider;

    public FrameworkModule_ProvideNavigationDrawerHeaderServerFactory(Provider<Context> contextProvider, Provider<Map<String, Module>> moduleMapProvider) {
        this.contextProvider = contextProvider;
        this.moduleMapProvider = moduleMapProvider;
    }

    /**
     * Takes its arguments in the constructor's order: context provider first, module map provider
     * second.
     */
    public static FrameworkModule_ProvideNavigationDrawerHeaderServerFactory create(Provider<Context> contextProvider, Provider<Map<String, Module>> moduleMapProvider) {
        return new FrameworkModule_ProvideNavigationDrawerHeaderServerFactory(contextProvider, moduleMapProvider);
    }

    @Override
    public NavigationDrawerHeaderServer get() {
        return provideNavigationDrawerHeaderServer(contextProvider.get(), moduleMapProvider.get());
    }

    public static NavigationDrawerHeaderServer provideNavigationDrawerHeaderServer(Context context, Map<String, Module> moduleMap){
        // A null server from FrameworkModule throws NullPointerException.
        return Preconditions.checkNotNull(FrameworkModule.provideNavigationDrawerHeaderServer(context, moduleMap));
    }
}
