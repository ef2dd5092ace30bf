/*
 * Builds a DefaultCouponWalletItemInteractor whose only dependency is a CardService. get resolves
 * the card service provider and passes the result to newInstance, creating a new interactor per
 * call. Whether the card service is shared depends on how its provider is bound.
 */
package com.obrevik.coupon.wallet.domain;

import com.obrevik.cardservice.network.CardService;

import javax.inject.Provider;

public final class DefaultCouponWalletItemInteractor_Factory implements Provider<DefaultCouponWalletItemInteractor> {
    private final Provider<CardService> cardServiceProvider;

    public DefaultCouponWalletItemInteractor_Factory(Provider<CardService> cardServiceProvider) {
        this.cardServiceProvider = cardServiceProvider;
    }

    public static DefaultCouponWalletItemInteractor_Factory create(Provider<CardService> cardServiceProvider) {
        return new DefaultCouponWalletItemInteractor_Factory(cardServiceProvider);
    }

    public static DefaultCouponWalletItemInteractor newInstance(CardService cardService) {
        return new DefaultCouponWalletItemInteractor(cardService);
    }

    @Override
    public DefaultCouponWalletItemInteractor get() {
        return newInstance(cardServiceProvider.get());
    }
}
