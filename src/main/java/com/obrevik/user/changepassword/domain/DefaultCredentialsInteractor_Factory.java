/*
 * Builds DefaultCredentialsInteractor objects: get pulls a CredentialsManager from its provider
 * and newInstance passes it straight to the constructor.
 */
package com.obrevik.user.changepassword.domain;

import com.obrevik.user.domain.CredentialsManager;

import javax.inject.Provider;

public final class DefaultCredentialsInteractor_Factory implements Provider<DefaultCredentialsInteractor> {

    private Provider<CredentialsManager> managerProvider;

    public DefaultCredentialsInteractor_Factory(Provider<CredentialsManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public DefaultCredentialsInteractor get() {
        // Each call constructs a new interactor; how long the manager lives depends on
        // managerProvider.
        return DefaultCredentialsInteractor_Factory.newInstance(managerProvider.get());
    }

    public static DefaultCredentialsInteractor newInstance(CredentialsManager manager) {
        return new DefaultCredentialsInteractor(manager);
    }

}
