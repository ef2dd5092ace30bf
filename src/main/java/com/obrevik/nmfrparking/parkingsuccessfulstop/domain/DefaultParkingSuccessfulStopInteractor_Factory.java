/*
 * Builds DefaultParkingSuccessfulStopInteractor objects for Dagger-style injection. The factory
 * holds providers for the user service and the parking service. Each get() call asks both
 * providers for an instance and passes them to the interactor's constructor through newInstance.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

public final class DefaultParkingSuccessfulStopInteractor_Factory implements Provider {
    private final Provider<UserService> userServiceProvider;
    private final Provider<NmfrParkingService> nmfrParkingServiceProvider;

    public DefaultParkingSuccessfulStopInteractor_Factory(Provider<UserService> userServiceProvider, Provider<NmfrParkingService> nmfrParkingServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
    }

    public static DefaultParkingSuccessfulStopInteractor_Factory create(Provider<UserService> userServiceProvider, Provider<NmfrParkingService> nmfrParkingServiceProvider) {
        return new DefaultParkingSuccessfulStopInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider);
    }

    /**
     * Constructs the interactor straight from ready dependencies, so a caller that already holds
     * both services can skip the providers.
     */
    public static DefaultParkingSuccessfulStopInteractor newInstance(UserService userService, NmfrParkingService nmfrParkingService) {
        return new DefaultParkingSuccessfulStopInteractor(userService, nmfrParkingService);
    }

    @Override
    public DefaultParkingSuccessfulStopInteractor get() {
        // Both providers are queried on every call and a new interactor is built each time;
        // whether the two services are shared depends only on how those providers are scoped.
        return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get());
    }
}
