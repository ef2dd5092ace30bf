package com.obrevik.user.areaofinterests.di;

import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;
import com.obrevik.user.areaofinterests.domain.DefaultAreaOfInterestsInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Supplies an AreaOfInterestsInteractor backed by a DefaultAreaOfInterestsInteractor, so consumers
 * depend only on the interface.
 */
public final class AreaOfInterestsDaggerModule_ProvideAreaOfInterestsInteractorFactory implements a_2<AreaOfInterestsInteractor> {

    private a_2<DefaultAreaOfInterestsInteractor> interactorProvider;

    @Override
    public AreaOfInterestsInteractor get() {
        // Each call fetches the dependency again and reruns the module method. Nothing is kept
        // between calls.
        return AreaOfInterestsDaggerModule_ProvideAreaOfInterestsInteractorFactory.provideInteractor(interactorProvider.get());
    }

    /**
     * The module result passes through b_2.c before it is returned.
     */
    public static AreaOfInterestsInteractor provideInteractor(DefaultAreaOfInterestsInteractor interactor) {
        return b_2.c(AreaOfInterestsDaggerModule.provideAreaOfInterestsInteractor(interactor));
    }

}
