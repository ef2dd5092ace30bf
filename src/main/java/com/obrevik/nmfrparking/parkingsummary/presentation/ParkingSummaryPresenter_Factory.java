/*
 * Produces ParkingSummaryPresenter instances from a summary interactor plus navigators for the
 * parking, billing and user modules. The four providers are kept as final fields from
 * construction. get() resolves them in declaration order and hands them to newInstance, which
 * calls the presenter constructor. This factory takes a billing navigator where the payment and
 * stop presenter factories take a tabbed-frame navigator.
 */
package com.obrevik.nmfrparking.parkingsummary.presentation;

import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.parkingsummary.domain.ParkingSummaryInteractor;

import javax.inject.Provider;

public final class ParkingSummaryPresenter_Factory implements Provider {
    private final Provider<ParkingSummaryInteractor> interactorProvider;
    private final Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider;
    private final Provider<BillingModuleNavigator> billingModuleNavigatorProvider;
    private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

    public ParkingSummaryPresenter_Factory(Provider<ParkingSummaryInteractor> interactorProvider, Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider, Provider<BillingModuleNavigator> billingModuleNavigatorProvider, Provider<UserModuleNavigator> userModuleNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.nmfrParkingModuleNavigatorProvider = nmfrParkingModuleNavigatorProvider;
        this.billingModuleNavigatorProvider = billingModuleNavigatorProvider;
        this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    }

    /**
     * Static entry point equivalent to the constructor, letting a component obtain the factory
     * through a method call.
     */
    public static ParkingSummaryPresenter_Factory create(Provider<ParkingSummaryInteractor> interactorProvider, Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider, Provider<BillingModuleNavigator> billingModuleNavigatorProvider, Provider<UserModuleNavigator> userModuleNavigatorProvider) {
        return new ParkingSummaryPresenter_Factory(interactorProvider, nmfrParkingModuleNavigatorProvider, billingModuleNavigatorProvider, userModuleNavigatorProvider);
    }

    public static ParkingSummaryPresenter newInstance(ParkingSummaryInteractor interactor, NmfrParkingModuleNavigator nmfrParkingModuleNavigator, BillingModuleNavigator billingModuleNavigator, UserModuleNavigator userModuleNavigator) {
        return new ParkingSummaryPresenter(interactor, nmfrParkingModuleNavigator, billingModuleNavigator, userModuleNavigator);
    }

    @Override
    public ParkingSummaryPresenter get() {
        // Resolves the providers every time and caches nothing here, so each get() returns a new
        // presenter; an exception from any provider stops the later ones from being called.
        return newInstance(interactorProvider.get(), nmfrParkingModuleNavigatorProvider.get(), billingModuleNavigatorProvider.get(), userModuleNavigatorProvider.get());
    }
}
