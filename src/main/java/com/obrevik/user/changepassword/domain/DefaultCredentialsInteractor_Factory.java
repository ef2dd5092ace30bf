package com.obrevik.user.changepassword.domain;

import com.obrevik.user.domain.CredentialsManager;

import zj.a_2;

/**
 * Builds a DefaultCredentialsInteractor around a CredentialsManager. Every get() creates a new
 * one.
 */
public final class DefaultCredentialsInteractor_Factory implements a_2<DefaultCredentialsInteractor> {

    private a_2<CredentialsManager> managerProvider;

    @Override
    public DefaultCredentialsInteractor get() {
        return DefaultCredentialsInteractor_Factory.newInstance(managerProvider.get());
    }

    public static DefaultCredentialsInteractor newInstance(CredentialsManager manager) {
        return new DefaultCredentialsInteractor(manager);
    }

}
