/*
 * Supplies a CouponValidatorModuleNavigator, a type separate from CouponModuleNavigator, by
 * passing the Router resolved at each get() to
 * NavigationDaggerModule.createCouponValidatorModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.CouponValidatorModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideCouponValidatorNavigationFactory implements Provider<CouponValidatorModuleNavigator>{

    /**
     * Read in get(), never in the constructor, so building the factory does not need a router yet.
     */
    private final Provider<Router> routerProvider;

    public NavigationDaggerModule_ProvideCouponValidatorNavigationFactory(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public CouponValidatorModuleNavigator get() {
        return provideCouponValidatorNavigation(routerProvider.get());
    }

    public static NavigationDaggerModule_ProvideCouponValidatorNavigationFactory create(
            Provider<Router> routerProvider) {
        return new NavigationDaggerModule_ProvideCouponValidatorNavigationFactory(routerProvider);
    }

    public static CouponValidatorModuleNavigator provideCouponValidatorNavigation(Router router){
        // No checkNotNull here; the navigator is returned exactly as the module method gives it.
        return NavigationDaggerModule.createCouponValidatorModuleNavigator(router);
    }
}
