/*
 * Supplies AreaOfInterestsInteractor to the dependency graph. get pulls a
 * DefaultAreaOfInterestsInteractor from the wrapped provider, and provideInteractor passes it to
 * the static AreaOfInterestsDaggerModule method, so no module instance is held or needed.
 */
package com.obrevik.user.areaofinterests.di;

import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;
import com.obrevik.user.areaofinterests.domain.DefaultAreaOfInterestsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaOfInterestsDaggerModule_ProvideAreaOfInterestsInteractorFactory implements Provider<AreaOfInterestsInteractor> {

    private Provider<DefaultAreaOfInterestsInteractor> interactorProvider;

    public AreaOfInterestsDaggerModule_ProvideAreaOfInterestsInteractorFactory(
            Provider<DefaultAreaOfInterestsInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public AreaOfInterestsInteractor get() {
        // The wrapped provider is asked again on every call, so whether the same interactor comes
        // back depends on that provider alone.
        return AreaOfInterestsDaggerModule_ProvideAreaOfInterestsInteractorFactory.provideInteractor(interactorProvider.get());
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AreaOfInterestsInteractor provideInteractor(DefaultAreaOfInterestsInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(AreaOfInterestsDaggerModule.provideAreaOfInterestsInteractor(interactor));
    }

}
