package com.obrevik.nmfrticket.purchasedproductdetails.di;

import com.obrevik.nmfrticket.purchasedproductdetails.domain.DefaultPurchasedProductDetailsInteractor;
import com.obrevik.nmfrticket.purchasedproductdetails.domain.PurchasedProductDetailsInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Binds PurchasedProductDetailsInteractor to its default implementation through
 * PurchasedProductDetailsDaggerModule.provideInteractor.
 */
public final class PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory implements a_2<PurchasedProductDetailsInteractor> {
    private final a_2<DefaultPurchasedProductDetailsInteractor> defaultInteractorProvider;

    public PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory(a_2<DefaultPurchasedProductDetailsInteractor> defaultInteractorProvider) {
        this.defaultInteractorProvider = defaultInteractorProvider;
    }

    @Override public PurchasedProductDetailsInteractor get() {
        return proxyProvidePurchasedProductDetailsInteractor(defaultInteractorProvider.get());
    }

    public static PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory create(a_2<DefaultPurchasedProductDetailsInteractor> defaultInteractorProvider) {
        return new PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory(defaultInteractorProvider);
    }

    /**
     * Being static, this method applies the binding without a factory instance. The module's
     * result goes through b_2.c, and that return value is what callers get.
     */
    public static PurchasedProductDetailsInteractor proxyProvidePurchasedProductDetailsInteractor(
        DefaultPurchasedProductDetailsInteractor defaultInteractor) {
        return b_2.c(
        PurchasedProductDetailsDaggerModule.provideInteractor(defaultInteractor));
    }
}
