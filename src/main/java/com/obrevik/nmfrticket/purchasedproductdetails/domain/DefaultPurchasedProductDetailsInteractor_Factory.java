/*
 * Creates DefaultPurchasedProductDetailsInteractor objects that depend on UserService,
 * NmfrTicketService and NmfrTicketTokenRepository. The three providers are stored unresolved, and
 * get resolves them in that order on each call before passing the values to newInstance, the
 * single place here that invokes the interactor constructor. create builds the same factory as the
 * public constructor.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultPurchasedProductDetailsInteractor_Factory implements Provider<DefaultPurchasedProductDetailsInteractor> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

    /**
     * The token repository is the extra dependency here; DefaultProductTypeListInteractor_Factory
     * and DefaultProductOwnerListInteractor_Factory take only the user and ticket services.
     */
    private final Provider<NmfrTicketTokenRepository> tokenRepositoryProvider;

    public DefaultPurchasedProductDetailsInteractor_Factory(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider, Provider<NmfrTicketTokenRepository> tokenRepositoryProvider) {
        this.userServiceProvider = userServiceProvider;
        this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    /**
     * Builds a new interactor each time; if any provider throws, the later providers are not
     * queried and no interactor is built.
     */
    @Override public DefaultPurchasedProductDetailsInteractor get() {
        return newInstance(userServiceProvider.get(), nmfrTicketServiceProvider.get(), tokenRepositoryProvider.get());
    }

    public static DefaultPurchasedProductDetailsInteractor_Factory create(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider, Provider<NmfrTicketTokenRepository> tokenRepositoryProvider) {
        return new DefaultPurchasedProductDetailsInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider, tokenRepositoryProvider);
    }

    public static DefaultPurchasedProductDetailsInteractor newInstance(UserService userService, NmfrTicketService nmfrTicketService, NmfrTicketTokenRepository tokenRepository) {
        return new DefaultPurchasedProductDetailsInteractor(userService, nmfrTicketService, tokenRepository);
    }
}
