package com.obrevik.nmfrticket.productownerlist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import zj.a_2;

/**
 * Builds a DefaultProductOwnerListInteractor from two dependency sources, which stay unresolved
 * until get() runs.
 */
public final class DefaultProductOwnerListInteractor_Factory implements a_2<DefaultProductOwnerListInteractor> {
    private final a_2<UserService> userServiceProvider;

    private final a_2<NmfrTicketService> nmfrTicketServiceProvider;

    public DefaultProductOwnerListInteractor_Factory(a_2<UserService> userServiceProvider, a_2<NmfrTicketService> nmfrTicketServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
    }

    /**
     * Each call resolves both sources again and constructs a new interactor, so no instance is
     * shared between calls here.
     */
    @Override public DefaultProductOwnerListInteractor get() {
        return newInstance(userServiceProvider.get(), nmfrTicketServiceProvider.get());
    }

    public static DefaultProductOwnerListInteractor_Factory create(a_2<UserService> userServiceProvider, a_2<NmfrTicketService> nmfrTicketServiceProvider) {
        return new DefaultProductOwnerListInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider);
    }

    public static DefaultProductOwnerListInteractor newInstance(UserService userService, NmfrTicketService nmfrTicketService) {
        return new DefaultProductOwnerListInteractor(userService, nmfrTicketService);
    }
}
