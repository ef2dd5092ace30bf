/*
 * Produces a BillingModuleNavigator: each get() obtains the Router from its provider and passes it
 * to NavigationDaggerModule.createBillingModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.BillingModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideBillingNavigationFactory implements Provider<BillingModuleNavigator> {
    /**
     * Held as a Provider so the router is looked up per request, not at construction.
     */
    private final Provider<Router> routerProvider;

    public NavigationDaggerModule_ProvideBillingNavigationFactory(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public BillingModuleNavigator get() {
        return provideBillingNavigation(routerProvider.get());
    }

    public static NavigationDaggerModule_ProvideBillingNavigationFactory create(Provider<Router> routerProvider){
        return new NavigationDaggerModule_ProvideBillingNavigationFactory(routerProvider);
    }

    public static BillingModuleNavigator provideBillingNavigation(Router router){
        // The navigator is returned unchecked, so a null from the module method passes straight
        // through.
        return NavigationDaggerModule.createBillingModuleNavigator(router);
    }
}
