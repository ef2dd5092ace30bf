package com.obrevik.supershop.login.di;

import com.obrevik.supershop.login.domain.DefaultLoginInteractor;
import com.obrevik.supershop.login.domain.LoginInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the login interactor by passing the DefaultLoginInteractor from interactorProvider
 * through LoginDaggerModule.
 */
public final class LoginDaggerModule_ProvideLoginInteractorFactory implements a_2 {
  private final a_2<DefaultLoginInteractor> interactorProvider;

  public LoginDaggerModule_ProvideLoginInteractorFactory(
      a_2<DefaultLoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static LoginDaggerModule_ProvideLoginInteractorFactory create(
      a_2<DefaultLoginInteractor> interactorProvider) {
    return new LoginDaggerModule_ProvideLoginInteractorFactory(interactorProvider);
  }

  public static LoginInteractor provideLoginInteractor(DefaultLoginInteractor interactor) {
    return b_2.c(LoginDaggerModule.provideLoginInteractor(interactor));
  }

  /**
   * Holds no instance of its own; every call asks interactorProvider again.
   */
  @Override
  public LoginInteractor get() {
    return provideLoginInteractor(
        interactorProvider.get());
  }
}
