/*
 * Adapts the ParkingSummaryDaggerModule provider method to a Provider of ParkingSummaryInteractor.
 * get() obtains a DefaultParkingSummaryInteractor from the stored provider and passes it to the
 * module's provideParkingSummaryInteractor. That method's result becomes the value seen by
 * anything injecting the interface.
 */
package com.obrevik.nmfrparking.parkingsummary.di;

import com.obrevik.nmfrparking.parkingsummary.domain.DefaultParkingSummaryInteractor;
import com.obrevik.nmfrparking.parkingsummary.domain.ParkingSummaryInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingSummaryDaggerModule_ProvideParkingSummaryInteractorFactory implements Provider {
    private final Provider<DefaultParkingSummaryInteractor> interactorProvider;

    public ParkingSummaryDaggerModule_ProvideParkingSummaryInteractorFactory(Provider<DefaultParkingSummaryInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ParkingSummaryDaggerModule_ProvideParkingSummaryInteractorFactory create(Provider<DefaultParkingSummaryInteractor> interactorProvider) {
        return new ParkingSummaryDaggerModule_ProvideParkingSummaryInteractorFactory(interactorProvider);
    }

    public static ParkingSummaryInteractor proxyProvideParkingSummaryInteractor(DefaultParkingSummaryInteractor interactor) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method
        // returns null, so a null never reaches an injection site as the interface.
        return Preconditions.checkNotNullFromProvides(ParkingSummaryDaggerModule.provideParkingSummaryInteractor(interactor));
    }

    @Override
    public ParkingSummaryInteractor get() {
        return proxyProvideParkingSummaryInteractor(interactorProvider.get());
    }
}
