/*
 * Supplies a LoginInteractor for injection by taking a DefaultLoginInteractor from its provider
 * and passing it through LoginDaggerModule.provideLoginInteractor. The static method lets callers
 * make the same module call without a factory object, and get() chains the two steps on each
 * request.
 */
package com.obrevik.supershop.login.di;

import com.obrevik.supershop.login.domain.DefaultLoginInteractor;
import com.obrevik.supershop.login.domain.LoginInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideLoginInteractorFactory implements Provider {
  private final Provider<DefaultLoginInteractor> interactorProvider;

  public LoginDaggerModule_ProvideLoginInteractorFactory(
      Provider<DefaultLoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static LoginDaggerModule_ProvideLoginInteractorFactory create(
      Provider<DefaultLoginInteractor> interactorProvider) {
    return new LoginDaggerModule_ProvideLoginInteractorFactory(interactorProvider);
  }

  public static LoginInteractor provideLoginInteractor(DefaultLoginInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here and not later where the interactor is used.
    return Preconditions.checkNotNullFromProvides(LoginDaggerModule.provideLoginInteractor(interactor));
  }

  @Override
  public LoginInteractor get() {
    return provideLoginInteractor(
        interactorProvider.get());
  }
}
