/*
 * Constructs DefaultProductTypeListInteractor objects from providers of UserService and
 * NmfrTicketService, which are stored at construction and resolved only when get runs. create
 * mirrors the constructor, and newInstance is the direct path for callers that already hold both
 * services.
 */
package com.obrevik.nmfrticket.producttypelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultProductTypeListInteractor_Factory implements Provider<DefaultProductTypeListInteractor> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

    public DefaultProductTypeListInteractor_Factory(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
    }

    /**
     * Builds a new interactor on each call, asking the user service provider first and then the
     * ticket service provider, in newInstance's parameter order.
     */
    @Override public DefaultProductTypeListInteractor get() {
        return newInstance(userServiceProvider.get(), nmfrTicketServiceProvider.get());
    }

    public static DefaultProductTypeListInteractor_Factory create(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider) {
        return new DefaultProductTypeListInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider);
    }

    public static DefaultProductTypeListInteractor newInstance(UserService userService, NmfrTicketService nmfrTicketService) {
        return new DefaultProductTypeListInteractor(userService, nmfrTicketService);
    }
}
