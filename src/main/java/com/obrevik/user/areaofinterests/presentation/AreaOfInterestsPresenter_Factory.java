/*
 * Creates AreaOfInterestsPresenter objects for any UiModel subtype T. get pulls an interactor, a
 * Moshi value and a user service from three providers and passes them to newInstance, which calls
 * the generic constructor.
 */
package com.obrevik.user.areaofinterests.presentation;

import com.obrevik.common.user.UserService;
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * T is fixed per factory instance. None of the providers depends on it, so it only types the
 * returned presenter.
 */
public final class AreaOfInterestsPresenter_Factory<T extends AreaOfInterestsPresenter.UiModel> implements Provider<AreaOfInterestsPresenter<T>> {

    private Provider<AreaOfInterestsInteractor> interactorProvider;
    private Provider<Moshi> moshiProvider;
    private Provider<UserService> userServiceProvider;

    public AreaOfInterestsPresenter_Factory(Provider<AreaOfInterestsInteractor> interactorProvider,
            Provider<Moshi> moshiProvider, Provider<UserService> userServiceProvider) {
        this.interactorProvider = interactorProvider;
        this.moshiProvider = moshiProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public AreaOfInterestsPresenter<T> get() {
        // Fetches interactor, Moshi value and user service in that order, then creates a new
        // presenter on every call.
        return AreaOfInterestsPresenter_Factory.newInstance(interactorProvider.get(), moshiProvider.get(), userServiceProvider.get());
    }

    /**
     * Declares its own T because a static method cannot use the class type parameter; the caller's
     * target type chooses it.
     */
    public static <T extends AreaOfInterestsPresenter.UiModel> AreaOfInterestsPresenter<T> newInstance(AreaOfInterestsInteractor interactor,
            Moshi moshi, UserService userService) {
        return new AreaOfInterestsPresenter<T>(interactor, moshi, userService);
    }

}
