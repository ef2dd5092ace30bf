/*
 * Builds a DefaultCredentialsManager from a Context: get() reads the context provider and passes
 * the result to newInstance.
 */
package com.obrevik.user.domain;

import android.content.Context;

import javax.inject.Provider;

public final class DefaultCredentialsManager_Factory implements Provider<DefaultCredentialsManager> {
  private final Provider<Context> contextProvider;

  public DefaultCredentialsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCredentialsManager get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultCredentialsManager_Factory create(Provider<Context> contextProvider) {
    return new DefaultCredentialsManager_Factory(contextProvider);
  }

  public static DefaultCredentialsManager newInstance(Context context) {
    // The constructor is called directly, so every get() yields a new manager even when the
    // context is shared.
    return new DefaultCredentialsManager(context);
  }
}
