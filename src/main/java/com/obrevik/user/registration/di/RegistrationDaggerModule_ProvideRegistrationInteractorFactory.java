package com.obrevik.user.registration.di;

import com.obrevik.user.registration.domain.DefaultRegistrationInteractor;
import com.obrevik.user.registration.domain.RegistrationInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes DefaultRegistrationInteractor under the RegistrationInteractor type through
 * RegistrationDaggerModule.bindRegistrationInteractor.
 */
public final class RegistrationDaggerModule_ProvideRegistrationInteractorFactory implements a_2<RegistrationInteractor> {
  private a_2<DefaultRegistrationInteractor> interactorProvider;

  public static RegistrationInteractor provideRegistrationInteractor(
      DefaultRegistrationInteractor interactor) {
    return b_2.c(RegistrationDaggerModule.bindRegistrationInteractor(interactor));
  }

  @Override
  public RegistrationInteractor get() {
    // Asks the provider for the interactor again on every call.
    return provideRegistrationInteractor(interactorProvider.get());
  }
}
