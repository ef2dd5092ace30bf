/*
 * Turns PurchasedProductDetailsDaggerModule.provideInteractor into a Provider of the
 * PurchasedProductDetailsInteractor interface. get obtains a
 * DefaultPurchasedProductDetailsInteractor from the stored provider and passes it to the static
 * proxy. The proxy runs the module method and rejects a null result through Dagger's
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.di;

import com.obrevik.nmfrticket.purchasedproductdetails.domain.DefaultPurchasedProductDetailsInteractor;
import com.obrevik.nmfrticket.purchasedproductdetails.domain.PurchasedProductDetailsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory implements Provider<PurchasedProductDetailsInteractor> {
    /**
     * Source of the concrete interactor that the module method returns as the interface type.
     */
    private final Provider<DefaultPurchasedProductDetailsInteractor> defaultInteractorProvider;

    public PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory(Provider<DefaultPurchasedProductDetailsInteractor> defaultInteractorProvider) {
        this.defaultInteractorProvider = defaultInteractorProvider;
    }

    /**
     * Nothing is cached: each call asks defaultInteractorProvider again and reruns the module
     * method, so whether callers share an instance is decided by that provider's binding.
     */
    @Override public PurchasedProductDetailsInteractor get() {
        return proxyProvidePurchasedProductDetailsInteractor(defaultInteractorProvider.get());
    }

    public static PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory create(Provider<DefaultPurchasedProductDetailsInteractor> defaultInteractorProvider) {
        return new PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory(defaultInteractorProvider);
    }

    /**
     * Being static, this method applies the binding without a factory instance. The module's
     * result goes through Preconditions.checkNotNullFromProvides, and that return value is what callers get.
     */
    public static PurchasedProductDetailsInteractor proxyProvidePurchasedProductDetailsInteractor(
        DefaultPurchasedProductDetailsInteractor defaultInteractor) {
        return Preconditions.checkNotNullFromProvides(
        PurchasedProductDetailsDaggerModule.provideInteractor(defaultInteractor));
    }
}
