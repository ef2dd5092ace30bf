/*
 * Supplies ProductOwnerListPresenter instances wired to four dependencies: the product-owner list
 * interactor, the last-purchase interactor, and a ticket-module and a user-module navigator. The
 * factory holds one Provider per dependency and resolves them only inside get, so the binding
 * behind each provider decides whether presenters share collaborators or receive new ones. create
 * and the public constructor build the same factory, and newInstance skips providers for callers
 * that already hold the four objects.
 */
package com.obrevik.nmfrticket.productownerlist.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchaseInteractor;
import com.obrevik.nmfrticket.productownerlist.domain.ProductOwnerListInteractor;

import javax.inject.Provider;

public final class ProductOwnerListPresenter_Factory implements Provider<ProductOwnerListPresenter> {
    private final Provider<ProductOwnerListInteractor> interactorProvider;

    private final Provider<NmfrTicketLastPurchaseInteractor> lastPurchaseInteractorProvider;

    private final Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider;

    private final Provider<UserModuleNavigator> userNavigatorProvider;

    public ProductOwnerListPresenter_Factory(Provider<ProductOwnerListInteractor> interactorProvider, Provider<NmfrTicketLastPurchaseInteractor> lastPurchaseInteractorProvider, Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider, Provider<UserModuleNavigator> userNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.lastPurchaseInteractorProvider = lastPurchaseInteractorProvider;
        this.nmfrTicketNavigatorProvider = nmfrTicketNavigatorProvider;
        this.userNavigatorProvider = userNavigatorProvider;
    }

    /**
     * Each call constructs a new presenter, querying the four providers left to right; the
     * argument order must match newInstance, whose distinct parameter types stop the two
     * navigators from being swapped unnoticed.
     */
    @Override public ProductOwnerListPresenter get() {
        return newInstance(interactorProvider.get(), lastPurchaseInteractorProvider.get(), nmfrTicketNavigatorProvider.get(), userNavigatorProvider.get());
    }

    public static ProductOwnerListPresenter_Factory create(Provider<ProductOwnerListInteractor> interactorProvider, Provider<NmfrTicketLastPurchaseInteractor> lastPurchaseInteractorProvider, Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider, Provider<UserModuleNavigator> userNavigatorProvider) {
        return new ProductOwnerListPresenter_Factory(interactorProvider, lastPurchaseInteractorProvider, nmfrTicketNavigatorProvider, userNavigatorProvider);
    }

    /**
     * Arguments go straight to the presenter constructor with no checks, so a null argument
     * reaches the presenter unchanged.
     */
    public static ProductOwnerListPresenter newInstance(ProductOwnerListInteractor interactor, NmfrTicketLastPurchaseInteractor lastPurchaseInteractor, NmfrTicketModuleNavigator nmfrTicketNavigator, UserModuleNavigator userNavigator) {
        return new ProductOwnerListPresenter(interactor, lastPurchaseInteractor, nmfrTicketNavigator, userNavigator);
    }
}
