/*
 * Provider that builds DefaultSuperShopDetailsInteractor from three dependency providers. get asks
 * the SuperShopService, SuperShopCardRepository and SparklingSdkService providers in that order
 * and passes the results to newInstance, which calls the constructor directly. newInstance can
 * also be used with ready-made instances. Nothing is cached here, so every get yields a new
 * interactor.
 */
package com.obrevik.supershop.details.domain;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.network.SparklingSdkService;
import com.obrevik.supershop.network.SuperShopService;

import javax.inject.Provider;

public final class DefaultSuperShopDetailsInteractor_Factory implements Provider<DefaultSuperShopDetailsInteractor> {
    private Provider<SuperShopService> serviceProvider;

    private Provider<SuperShopCardRepository> repositoryProvider;

    private Provider<SparklingSdkService> sparklingServiceProvider;

    public DefaultSuperShopDetailsInteractor_Factory(Provider<SuperShopService> serviceProvider,
            Provider<SuperShopCardRepository> repositoryProvider,
            Provider<SparklingSdkService> sparklingServiceProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.sparklingServiceProvider = sparklingServiceProvider;
    }

    public static DefaultSuperShopDetailsInteractor newInstance(SuperShopService service,
            SuperShopCardRepository repository, SparklingSdkService sparklingService) {
        return new DefaultSuperShopDetailsInteractor(service, repository, sparklingService);
    }

    @Override
    public DefaultSuperShopDetailsInteractor get() {
        // Java evaluates the arguments left to right, so the providers are queried in
        // constructor-parameter order.
        return newInstance(serviceProvider.get(), repositoryProvider.get(), sparklingServiceProvider.get());
    }
}
