/*
 * Provider for the SuperShopDetailsInteractor binding. get takes a
 * DefaultSuperShopDetailsInteractor from interactorProvider and passes it, together with the
 * module, to the static provide method. That method returns whatever the module's
 * provideInteractor gives back. Each get asks interactorProvider again, so whether instances are
 * shared depends on that provider.
 */
package com.obrevik.supershop.details.di;

import com.obrevik.supershop.details.domain.DefaultSuperShopDetailsInteractor;
import com.obrevik.supershop.details.domain.SuperShopDetailsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperShopDetailsDaggerModule_ProvideSuperShopDetailsInteractorFactory implements Provider<SuperShopDetailsInteractor> {
    private SuperShopDetailsDaggerModule module;

    private Provider<DefaultSuperShopDetailsInteractor> interactorProvider;

    public SuperShopDetailsDaggerModule_ProvideSuperShopDetailsInteractorFactory(
            SuperShopDetailsDaggerModule module,
            Provider<DefaultSuperShopDetailsInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static SuperShopDetailsInteractor provideSuperShopDetailsInteractor(
            SuperShopDetailsDaggerModule module, DefaultSuperShopDetailsInteractor interactor) {
        // checkNotNullFromProvides throws NullPointerException if provideInteractor returns null,
        // so callers never receive a null interactor.
        return Preconditions.checkNotNullFromProvides(module.provideInteractor(interactor));
    }

    @Override
    public SuperShopDetailsInteractor get() {
        return provideSuperShopDetailsInteractor(module, interactorProvider.get());
    }
}
