/*
 * Creates DefaultParkingSummaryInteractor objects from three providers: user service, parking
 * service and billing service. The constructor and create only store the providers. get() resolves
 * all three on each call and forwards them to newInstance, which invokes the interactor
 * constructor. Unlike the stop and payment interactor factories, this one also needs the billing
 * service.
 */
package com.obrevik.nmfrparking.parkingsummary.domain;

import com.obrevik.billing.network.BillingService;
import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

public final class DefaultParkingSummaryInteractor_Factory implements Provider {
    private final Provider<UserService> userServiceProvider;
    private final Provider<NmfrParkingService> nmfrParkingServiceProvider;
    private final Provider<BillingService> billingServiceProvider;

    public DefaultParkingSummaryInteractor_Factory(Provider<UserService> userServiceProvider, Provider<NmfrParkingService> nmfrParkingServiceProvider, Provider<BillingService> billingServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
        this.billingServiceProvider = billingServiceProvider;
    }

    public static DefaultParkingSummaryInteractor_Factory create(Provider<UserService> userServiceProvider, Provider<NmfrParkingService> nmfrParkingServiceProvider, Provider<BillingService> billingServiceProvider) {
        return new DefaultParkingSummaryInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider, billingServiceProvider);
    }

    public static DefaultParkingSummaryInteractor newInstance(UserService userService, NmfrParkingService nmfrParkingService, BillingService billingService) {
        return new DefaultParkingSummaryInteractor(userService, nmfrParkingService, billingService);
    }

    @Override
    public DefaultParkingSummaryInteractor get() {
        // Each call builds a new interactor; whether the three services are shared depends only on
        // how their providers are scoped.
        return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get(), billingServiceProvider.get());
    }
}
