/*
 * Supplies a RegistrationInteractor by asking a provider for a DefaultRegistrationInteractor and
 * passing it through RegistrationDaggerModule.bindRegistrationInteractor. Code that depends on the
 * interface therefore receives the concrete interactor.
 */
package com.obrevik.user.registration.di;

import com.obrevik.user.registration.domain.DefaultRegistrationInteractor;
import com.obrevik.user.registration.domain.RegistrationInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationDaggerModule_ProvideRegistrationInteractorFactory implements Provider<RegistrationInteractor> {
  private Provider<DefaultRegistrationInteractor> interactorProvider;

  public RegistrationDaggerModule_ProvideRegistrationInteractorFactory(
      Provider<DefaultRegistrationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static RegistrationDaggerModule_ProvideRegistrationInteractorFactory create(
      Provider<DefaultRegistrationInteractor> interactorProvider) {
    return new RegistrationDaggerModule_ProvideRegistrationInteractorFactory(interactorProvider);
  }

  public static RegistrationInteractor provideRegistrationInteractor(
      DefaultRegistrationInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the graph as a RegistrationInteractor.
    return Preconditions.checkNotNullFromProvides(RegistrationDaggerModule.bindRegistrationInteractor(interactor));
  }

  @Override
  public RegistrationInteractor get() {
    // The concrete interactor is requested on every call; any reuse comes only from how the passed
    // provider behaves.
    return provideRegistrationInteractor(interactorProvider.get());
  }
}
