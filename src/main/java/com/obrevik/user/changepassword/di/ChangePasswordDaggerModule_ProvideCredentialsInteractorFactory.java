/*
 * Supplies CredentialsInteractor to the dependency graph by calling provideCredentialsInteractor
 * on a held ChangePasswordDaggerModule instance, with a CredentialsManager pulled from a provider.
 * The module method's result is returned after the not-null check.
 */
package com.obrevik.user.changepassword.di;

import com.obrevik.user.changepassword.domain.CredentialsInteractor;
import com.obrevik.user.domain.CredentialsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordDaggerModule_ProvideCredentialsInteractorFactory implements Provider<CredentialsInteractor> {

    /**
     * The provide method called here is an instance method, so the factory must keep the module
     * object it was given.
     */
    private ChangePasswordDaggerModule module;
    private Provider<CredentialsManager> managerProvider;

    public ChangePasswordDaggerModule_ProvideCredentialsInteractorFactory(
            ChangePasswordDaggerModule module, Provider<CredentialsManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public CredentialsInteractor get() {
        return ChangePasswordDaggerModule_ProvideCredentialsInteractorFactory.provideCredentialsInteractor(module, managerProvider.get());
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CredentialsInteractor provideCredentialsInteractor(ChangePasswordDaggerModule instance, CredentialsManager manager) {
        return Preconditions.checkNotNullFromProvides(instance.provideCredentialsInteractor(manager));
    }

}
