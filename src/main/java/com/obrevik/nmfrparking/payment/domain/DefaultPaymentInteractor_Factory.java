/*
 * Builds DefaultPaymentInteractor objects from a user service and a parking service supplied by
 * providers. The fields hold only the providers, and get() resolves both each time before calling
 * newInstance, which invokes the interactor constructor.
 */
package com.obrevik.nmfrparking.payment.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

public final class DefaultPaymentInteractor_Factory implements Provider {
    private final Provider<UserService> userServiceProvider;
    private final Provider<NmfrParkingService> nmfrParkingServiceProvider;

    public DefaultPaymentInteractor_Factory(Provider<UserService> userServiceProvider, Provider<NmfrParkingService> nmfrParkingServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
    }

    public static DefaultPaymentInteractor_Factory create(Provider<UserService> userServiceProvider, Provider<NmfrParkingService> nmfrParkingServiceProvider) {
        return new DefaultPaymentInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider);
    }

    /**
     * Lets a caller with concrete dependencies build the interactor without going through
     * providers; no null checks are made on the arguments.
     */
    public static DefaultPaymentInteractor newInstance(UserService userService, NmfrParkingService nmfrParkingService) {
        return new DefaultPaymentInteractor(userService, nmfrParkingService);
    }

    @Override
    public DefaultPaymentInteractor get() {
        return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get());
    }
}
