package com.obrevik.user.activation.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.activation.domain.ActivateUserInteractor;

import zj.a_2;

/**
 * Builds an ActivateUserPresenter from the activation interactor and the user-module navigator.
 */
public final class ActivateUserPresenter_Factory implements a_2<ActivateUserPresenter> {

    private a_2<ActivateUserInteractor> interactorProvider;
    private a_2<UserModuleNavigator> navigatorProvider;

    @Override
    public ActivateUserPresenter get() {
        // Every call creates a new presenter. The interactor is fetched before the navigator.
        return ActivateUserPresenter_Factory.newInstance(interactorProvider.get(), navigatorProvider.get());
    }

    public static ActivateUserPresenter newInstance(ActivateUserInteractor interactor, UserModuleNavigator navigator) {
        return new ActivateUserPresenter(interactor, navigator);
    }

}
