package com.obrevik.nmfrticket.producttypelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import zj.a_2;

/**
 * Builds a DefaultProductTypeListInteractor from the same two services as the product owner list
 * interactor. The sources stay unresolved until get().
 */
public final class DefaultProductTypeListInteractor_Factory implements a_2<DefaultProductTypeListInteractor> {
    private final a_2<UserService> userServiceProvider;

    private final a_2<NmfrTicketService> nmfrTicketServiceProvider;

    public DefaultProductTypeListInteractor_Factory(a_2<UserService> userServiceProvider, a_2<NmfrTicketService> nmfrTicketServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
    }

    /**
     * Resolves both sources on every call and returns a new interactor each time.
     */
    @Override public DefaultProductTypeListInteractor get() {
        return newInstance(userServiceProvider.get(), nmfrTicketServiceProvider.get());
    }

    public static DefaultProductTypeListInteractor_Factory create(a_2<UserService> userServiceProvider, a_2<NmfrTicketService> nmfrTicketServiceProvider) {
        return new DefaultProductTypeListInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider);
    }

    public static DefaultProductTypeListInteractor newInstance(UserService userService, NmfrTicketService nmfrTicketService) {
        return new DefaultProductTypeListInteractor(userService, nmfrTicketService);
    }
}
