package com.obrevik.user.changepassword.di;

import com.obrevik.user.changepassword.domain.CredentialsInteractor;
import com.obrevik.user.domain.CredentialsManager;

import ui.b_2;

import zj.a_2;

/**
 * The module method here is an instance method, so module must be set before get(). A null module
 * makes the call throw NullPointerException.
 */
public final class ChangePasswordDaggerModule_ProvideCredentialsInteractorFactory implements a_2<CredentialsInteractor> {

    private ChangePasswordDaggerModule module;
    private a_2<CredentialsManager> managerProvider;

    @Override
    public CredentialsInteractor get() {
        return ChangePasswordDaggerModule_ProvideCredentialsInteractorFactory.provideCredentialsInteractor(module, managerProvider.get());
    }

    /**
     * The module result passes through b_2.c before it is returned.
     */
    public static CredentialsInteractor provideCredentialsInteractor(ChangePasswordDaggerModule instance, CredentialsManager manager) {
        return b_2.c(instance.provideCredentialsInteractor(manager));
    }

}
