/*
 * Builds DefaultProductOwnerListInteractor objects from two stored providers, one for UserService
 * and one for NmfrTicketService. get asks each provider for a value only when it is called and
 * hands both to newInstance, which calls the constructor with new, so every call to get yields a
 * fresh interactor.
 */
package com.obrevik.nmfrticket.productownerlist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultProductOwnerListInteractor_Factory implements Provider<DefaultProductOwnerListInteractor> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

    public DefaultProductOwnerListInteractor_Factory(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
    }

    /**
     * The user service provider is queried first, then the ticket service provider, matching
     * newInstance's parameter order; if the first provider throws, the second is never asked and
     * no interactor is built.
     */
    @Override public DefaultProductOwnerListInteractor get() {
        return newInstance(userServiceProvider.get(), nmfrTicketServiceProvider.get());
    }

    public static DefaultProductOwnerListInteractor_Factory create(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider) {
        return new DefaultProductOwnerListInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider);
    }

    public static DefaultProductOwnerListInteractor newInstance(UserService userService, NmfrTicketService nmfrTicketService) {
        return new DefaultProductOwnerListInteractor(userService, nmfrTicketService);
    }
}
