package com.obrevik.user.login.domain;

import com.obrevik.user.domain.CredentialsManager;

import zj.a_2;

/**
 * Each get() call creates a new DefaultCredentialsInteractor around the manager its provider
 * supplies at that moment.
 */
public final class DefaultCredentialsInteractor_Factory implements a_2<DefaultCredentialsInteractor> {
  private a_2<CredentialsManager> managerProvider;

  @Override
  public DefaultCredentialsInteractor get() {
    return newInstance(managerProvider.get());
  }

  public static DefaultCredentialsInteractor newInstance(CredentialsManager manager) {
    return new DefaultCredentialsInteractor(manager);
  }
}
