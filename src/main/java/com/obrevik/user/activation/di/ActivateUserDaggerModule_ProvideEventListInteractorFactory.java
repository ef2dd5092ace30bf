/*
 * Supplies the activation interactor to the dependency graph. get pulls a
 * DefaultActivateUserInteractor from the wrapped provider and hands it to provideInteractor, which
 * calls the static ActivateUserDaggerModule method. The ActivateUserInteractor that method returns
 * is the result, so no module instance is held.
 */
package com.obrevik.user.activation.di;

import com.obrevik.user.activation.domain.ActivateUserInteractor;
import com.obrevik.user.activation.domain.DefaultActivateUserInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivateUserDaggerModule_ProvideEventListInteractorFactory implements Provider<ActivateUserInteractor> {

    private Provider<DefaultActivateUserInteractor> interactorProvider;

    public ActivateUserDaggerModule_ProvideEventListInteractorFactory(
            Provider<DefaultActivateUserInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ActivateUserInteractor get() {
        // A fresh value is pulled from interactorProvider on every call, so whether the same
        // interactor comes back is decided by that provider alone.
        return ActivateUserDaggerModule_ProvideEventListInteractorFactory.provideInteractor(interactorProvider.get());
    }

    /**
     * Static, so a caller can build the interactor without a factory instance. The module result
     * passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ActivateUserInteractor provideInteractor(DefaultActivateUserInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(ActivateUserDaggerModule.provideActivateUserInteractor(interactor));
    }

}
