/*
 * Provider that builds SuperShopDetailsPresenter from providers of its interactor, module
 * navigator and tab navigator. get pulls one instance from each provider and hands them to
 * newInstance, which invokes the constructor. newInstance also serves callers that already hold
 * the three dependencies. No instance is kept between calls, so every get constructs a separate
 * presenter.
 */
package com.obrevik.supershop.details.presentation;

import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.supershop.details.domain.SuperShopDetailsInteractor;

import javax.inject.Provider;

public final class SuperShopDetailsPresenter_Factory implements Provider<SuperShopDetailsPresenter> {
    private Provider<SuperShopDetailsInteractor> interactorProvider;

    private Provider<SuperShopModuleNavigator> navigatorProvider;

    private Provider<TabbedFrameModuleNavigator> tabNavigatorProvider;

    public SuperShopDetailsPresenter_Factory(Provider<SuperShopDetailsInteractor> interactorProvider,
            Provider<SuperShopModuleNavigator> navigatorProvider,
            Provider<TabbedFrameModuleNavigator> tabNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.tabNavigatorProvider = tabNavigatorProvider;
    }

    public static SuperShopDetailsPresenter newInstance(SuperShopDetailsInteractor interactor,
            SuperShopModuleNavigator navigator, TabbedFrameModuleNavigator tabNavigator) {
        return new SuperShopDetailsPresenter(interactor, navigator, tabNavigator);
    }

    @Override
    public SuperShopDetailsPresenter get() {
        // Each get calls interactorProvider.get() again, which may run the interactor factory
        // chain and build a new interactor.
        return newInstance(interactorProvider.get(), navigatorProvider.get(), tabNavigatorProvider.get());
    }
}
