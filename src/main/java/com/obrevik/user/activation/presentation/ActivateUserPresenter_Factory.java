/*
 * Creates ActivateUserPresenter objects from three providers. get fetches the interactor, the user
 * module navigator and the tabbed frame navigator, then forwards them to newInstance, which calls
 * the presenter constructor in the same argument order. The static newInstance also lets a caller
 * that already holds the three values build a presenter without this factory.
 */
package com.obrevik.user.activation.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.user.activation.domain.ActivateUserInteractor;

import javax.inject.Provider;

public final class ActivateUserPresenter_Factory implements Provider<ActivateUserPresenter> {

    private Provider<ActivateUserInteractor> interactorProvider;
    private Provider<UserModuleNavigator> navigatorProvider;
    private Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

    public ActivateUserPresenter_Factory(Provider<ActivateUserInteractor> interactorProvider,
            Provider<UserModuleNavigator> navigatorProvider,
            Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    }

    @Override
    public ActivateUserPresenter get() {
        // Every call yields a new presenter, and the three providers are asked in constructor
        // parameter order.
        return ActivateUserPresenter_Factory.newInstance(interactorProvider.get(), navigatorProvider.get(), tabbedFrameNavigatorProvider.get());
    }

    public static ActivateUserPresenter newInstance(ActivateUserInteractor interactor, UserModuleNavigator navigator, TabbedFrameModuleNavigator tabbedFrameNavigator) {
        return new ActivateUserPresenter(interactor, navigator, tabbedFrameNavigator);
    }

}
