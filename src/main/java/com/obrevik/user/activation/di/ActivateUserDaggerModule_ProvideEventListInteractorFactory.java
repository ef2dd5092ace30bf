package com.obrevik.user.activation.di;

import com.obrevik.user.activation.domain.ActivateUserInteractor;
import com.obrevik.user.activation.domain.DefaultActivateUserInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Supplies an ActivateUserInteractor built from a DefaultActivateUserInteractor, so consumers see
 * only the interface type.
 */
public final class ActivateUserDaggerModule_ProvideEventListInteractorFactory implements a_2<ActivateUserInteractor> {

    private a_2<DefaultActivateUserInteractor> interactorProvider;

    @Override
    public ActivateUserInteractor get() {
        // Each call fetches the dependency again and reruns the module method. No result is kept
        // here.
        return ActivateUserDaggerModule_ProvideEventListInteractorFactory.provideInteractor(interactorProvider.get());
    }

    /**
     * Static, so a caller can build the interactor without a factory instance. The module result
     * passes through b_2.c before it is returned.
     */
    public static ActivateUserInteractor provideInteractor(DefaultActivateUserInteractor interactor) {
        return b_2.c(ActivateUserDaggerModule.provideActivateUserInteractor(interactor));
    }

}
