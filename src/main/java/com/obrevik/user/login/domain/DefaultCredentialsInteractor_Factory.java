/*
 * Creates DefaultCredentialsInteractor objects. get() takes a CredentialsManager from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * interactor.
 */
package com.obrevik.user.login.domain;

import com.obrevik.user.domain.CredentialsManager;

import javax.inject.Provider;

public final class DefaultCredentialsInteractor_Factory implements Provider<DefaultCredentialsInteractor> {
  private Provider<CredentialsManager> managerProvider;

  public DefaultCredentialsInteractor_Factory(Provider<CredentialsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DefaultCredentialsInteractor get() {
    return newInstance(managerProvider.get());
  }

  public static DefaultCredentialsInteractor newInstance(CredentialsManager manager) {
    return new DefaultCredentialsInteractor(manager);
  }
}
