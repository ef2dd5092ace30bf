/*
 * Supplies a CityCardModuleNavigator by resolving the Router on every get() and passing it to
 * NavigationDaggerModule.createCityCardModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.CityCardModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideCityCardNavigationFactory implements Provider<CityCardModuleNavigator>{

    private final Provider<Router> routerProvider;

    public NavigationDaggerModule_ProvideCityCardNavigationFactory(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public CityCardModuleNavigator get() {
        // Two calls to get() make two calls to the module method; any reuse of one navigator
        // depends on how this factory is scoped.
        return provideCityCardNavigation(routerProvider.get());
    }

    public static NavigationDaggerModule_ProvideCityCardNavigationFactory create(Provider<Router> routerProvider){
        return new NavigationDaggerModule_ProvideCityCardNavigationFactory(routerProvider);
    }

    public static CityCardModuleNavigator provideCityCardNavigation(Router router){
        // Returned without a null check.
        return NavigationDaggerModule.createCityCardModuleNavigator(router);
    }
}
