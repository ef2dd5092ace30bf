/*
 * Supplies a GovernmentModuleNavigator by resolving the Router from its provider on every get()
 * and handing it to NavigationDaggerModule.createGovernmentModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.GovernmentModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideGovernmentNavigationFactory implements Provider<GovernmentModuleNavigator>
{
    private final Provider<Router> routerProvider;

    public NavigationDaggerModule_ProvideGovernmentNavigationFactory(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public GovernmentModuleNavigator get() {
        return provideGovernmentNavigation(routerProvider.get());
    }

    /**
     * Static counterpart of the constructor; each call makes a new factory bound to the given
     * provider.
     */
    public static NavigationDaggerModule_ProvideGovernmentNavigationFactory create(Provider<Router> routerProvider){
        return new NavigationDaggerModule_ProvideGovernmentNavigationFactory(routerProvider);
    }

    public static GovernmentModuleNavigator provideGovernmentNavigation(Router router){
        // No checkNotNull is applied, so a null from the module method reaches the caller
        // unchanged.
        return NavigationDaggerModule.createGovernmentModuleNavigator(router);
    }

}
