/*
 * Supplies a CredentialsInteractor by delegating to
 * LoginDaggerModule.provideCredentialsInteractor. get() pulls a CredentialsManager from its
 * provider and passes it, together with the stored module, to the static proxy method, which
 * rejects a null result.
 */
package com.obrevik.user.login.di;

import com.obrevik.user.domain.CredentialsManager;
import com.obrevik.user.login.domain.CredentialsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDaggerModule_ProvideCredentialsInteractorFactory implements Provider<CredentialsInteractor> {
  private LoginDaggerModule module;

  private Provider<CredentialsManager> credentialsManagerProvider;

  public LoginDaggerModule_ProvideCredentialsInteractorFactory(LoginDaggerModule module,
      Provider<CredentialsManager> credentialsManagerProvider) {
    this.module = module;
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  /**
   * The same module object serves every call, while a fresh CredentialsManager is requested from
   * the provider each time. Whether the interactor is new on each call is decided by the module
   * method.
   */
  @Override
  public CredentialsInteractor get() {
    return proxyProvideCredentialsInteractor(module, credentialsManagerProvider.get());
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned. A null module instance
   * throws NullPointerException.
   */
  public static CredentialsInteractor proxyProvideCredentialsInteractor(LoginDaggerModule instance,
      CredentialsManager credentialsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsInteractor(credentialsManager));
  }
}
