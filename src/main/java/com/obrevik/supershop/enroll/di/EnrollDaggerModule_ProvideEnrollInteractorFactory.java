/*
 * Exposes EnrollInteractor through a Provider by taking a DefaultEnrollInteractor from its
 * provider and passing it to the static EnrollDaggerModule.provideEnrollInteractor, so no module
 * instance is needed.
 */
package com.obrevik.supershop.enroll.di;

import com.obrevik.supershop.enroll.domain.DefaultEnrollInteractor;
import com.obrevik.supershop.enroll.domain.EnrollInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollDaggerModule_ProvideEnrollInteractorFactory implements Provider {
  private final Provider<DefaultEnrollInteractor> interactorProvider;

  public EnrollDaggerModule_ProvideEnrollInteractorFactory(Provider<DefaultEnrollInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollInteractor get() {
    return provideEnrollInteractor(interactorProvider.get());
  }

  public static EnrollDaggerModule_ProvideEnrollInteractorFactory create(
      Provider<DefaultEnrollInteractor> interactorProvider) {
    return new EnrollDaggerModule_ProvideEnrollInteractorFactory(interactorProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides checks the module method's result and throws a
   * NullPointerException on null instead of returning it.
   */
  public static EnrollInteractor provideEnrollInteractor(DefaultEnrollInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(EnrollDaggerModule.provideEnrollInteractor(interactor));
  }
}
