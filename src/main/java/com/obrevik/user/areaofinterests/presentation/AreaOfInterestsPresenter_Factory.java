package com.obrevik.user.areaofinterests.presentation;

import com.obrevik.common.user.UserService;
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;

import ki.t_2;

import zj.a_2;

/**
 * T only narrows the static type of the UI model. The presenter is built from the same three
 * dependencies whatever T is.
 */
public final class AreaOfInterestsPresenter_Factory<T extends AreaOfInterestsPresenter.UiModel> implements a_2<AreaOfInterestsPresenter<T>> {

    private a_2<AreaOfInterestsInteractor> interactorProvider;
    private a_2<t_2> preferencesProvider;
    private a_2<UserService> userServiceProvider;

    @Override
    public AreaOfInterestsPresenter<T> get() {
        // Fetches interactor, t_2 value and user service in that order, then creates a new
        // presenter on every call.
        return AreaOfInterestsPresenter_Factory.newInstance(interactorProvider.get(), preferencesProvider.get(), userServiceProvider.get());
    }

    public static <T extends AreaOfInterestsPresenter.UiModel> AreaOfInterestsPresenter<T> newInstance(AreaOfInterestsInteractor interactor,
            t_2 preferences, UserService userService) {
        return new AreaOfInterestsPresenter<T>(interactor, preferences, userService);
    }

}
