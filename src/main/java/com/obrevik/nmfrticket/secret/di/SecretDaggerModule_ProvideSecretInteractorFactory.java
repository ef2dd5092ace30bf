/*
 * Supplies the SecretInteractor binding by resolving a DefaultSecretInteractor and passing it
 * through SecretDaggerModule.provideSecretInteractor, so consumers see only the interface. get
 * does this on every call, and create wraps a provider in a factory. The static provision method
 * can also be called directly with an instance already at hand.
 */
package com.obrevik.nmfrticket.secret.di;

import com.obrevik.nmfrticket.secret.domain.DefaultSecretInteractor;
import com.obrevik.nmfrticket.secret.domain.SecretInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecretDaggerModule_ProvideSecretInteractorFactory implements Provider<SecretInteractor> {
  private final Provider<DefaultSecretInteractor> interactorProvider;

  public SecretDaggerModule_ProvideSecretInteractorFactory(
      Provider<DefaultSecretInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SecretInteractor get() {
    return provideSecretInteractor(interactorProvider.get());
  }

  public static SecretDaggerModule_ProvideSecretInteractorFactory create(
      Provider<DefaultSecretInteractor> interactorProvider) {
    return new SecretDaggerModule_ProvideSecretInteractorFactory(interactorProvider);
  }

  /**
   * Dagger's checkNotNullFromComponent throws a NullPointerException if the module method returns
   * null, so a null interactor fails here rather than later inside a consumer.
   */
  public static SecretInteractor provideSecretInteractor(DefaultSecretInteractor interactor) {
    return Preconditions.checkNotNullFromComponent(SecretDaggerModule.provideSecretInteractor(interactor));
  }
}
