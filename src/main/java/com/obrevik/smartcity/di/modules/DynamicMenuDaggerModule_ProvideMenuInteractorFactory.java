/*
 * Produces the DynamicMenuItemInteractor by taking a DefaultDynamicMenuItemInteractor from its
 * provider and handing it to DynamicMenuDaggerModule.provideDynamicMenuItemInteractor, which must
 * return non-null.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.smartcity.domain.DefaultDynamicMenuItemInteractor;
import com.obrevik.smartcity.domain.DynamicMenuItemInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicMenuDaggerModule_ProvideMenuInteractorFactory implements Provider<DynamicMenuItemInteractor> {
    private Provider<DefaultDynamicMenuItemInteractor> defaultInteractorProvider;

    public DynamicMenuDaggerModule_ProvideMenuInteractorFactory(Provider<DefaultDynamicMenuItemInteractor> defaultInteractorProvider) {
        this.defaultInteractorProvider = defaultInteractorProvider;
    }

    @Override
    public DynamicMenuItemInteractor get() {
        // The provider is asked on each get(), so whether the default interactor is shared or new
        // each time depends on how that provider is scoped.
        return provideMenuInteractor(defaultInteractorProvider.get());
    }

    public static DynamicMenuItemInteractor provideMenuInteractor(DefaultDynamicMenuItemInteractor defaultInteractor){
        // A null from the module method throws NullPointerException here.
        return Preconditions.checkNotNull(DynamicMenuDaggerModule.provideDynamicMenuItemInteractor(defaultInteractor));
    }
}
