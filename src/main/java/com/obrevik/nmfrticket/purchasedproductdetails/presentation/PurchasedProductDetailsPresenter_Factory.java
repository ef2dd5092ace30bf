/*
 * Supplies PurchasedProductDetailsPresenter instances built from the details interactor and two
 * navigators, one for the ticket module and one for the user module. The factory keeps one
 * Provider per dependency and defers every lookup to get, which forwards the resolved objects to
 * newInstance. create and newInstance are static entry points that build the factory and the
 * presenter respectively.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.purchasedproductdetails.domain.PurchasedProductDetailsInteractor;

import javax.inject.Provider;

public final class PurchasedProductDetailsPresenter_Factory implements Provider<PurchasedProductDetailsPresenter> {
    private final Provider<PurchasedProductDetailsInteractor> interactorProvider;

    private final Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider;

    private final Provider<UserModuleNavigator> userNavigatorProvider;

    public PurchasedProductDetailsPresenter_Factory(Provider<PurchasedProductDetailsInteractor> interactorProvider, Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider, Provider<UserModuleNavigator> userNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.nmfrTicketNavigatorProvider = nmfrTicketNavigatorProvider;
        this.userNavigatorProvider = userNavigatorProvider;
    }

    /**
     * Each call builds a new presenter from values requested in the order interactor, ticket
     * navigator, user navigator.
     */
    @Override public PurchasedProductDetailsPresenter get() {
        return newInstance(interactorProvider.get(), nmfrTicketNavigatorProvider.get(), userNavigatorProvider.get());
    }

    public static PurchasedProductDetailsPresenter_Factory create(Provider<PurchasedProductDetailsInteractor> interactorProvider, Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider, Provider<UserModuleNavigator> userNavigatorProvider) {
        return new PurchasedProductDetailsPresenter_Factory(interactorProvider, nmfrTicketNavigatorProvider, userNavigatorProvider);
    }

    /**
     * No null checks happen here, so a null supplied by a caller or provider is passed to the
     * presenter constructor as is.
     */
    public static PurchasedProductDetailsPresenter newInstance(PurchasedProductDetailsInteractor interactor, NmfrTicketModuleNavigator nmfrTicketNavigator, UserModuleNavigator userNavigator) {
        return new PurchasedProductDetailsPresenter(interactor, nmfrTicketNavigator, userNavigator);
    }
}
