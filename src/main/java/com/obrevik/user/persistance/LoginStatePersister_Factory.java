/*
 * Builds LoginStatePersister instances for dependency injection. The two stored providers supply a
 * Context and a JSON adapter for LoginState. Each get call pulls values from both and hands them
 * to the static newInstance, which callers can also use directly with objects they already hold.
 */
package com.obrevik.user.persistance;

import android.content.Context;

import com.obrevik.common.user.domain.model.LoginState;

import com.squareup.moshi.JsonAdapter;

import javax.inject.Provider;

public final class LoginStatePersister_Factory implements Provider<LoginStatePersister> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonAdapter<LoginState>> loginStateJsonAdapterProvider;

  public LoginStatePersister_Factory(Provider<Context> contextProvider,
      Provider<JsonAdapter<LoginState>> loginStateJsonAdapterProvider) {
    this.contextProvider = contextProvider;
    this.loginStateJsonAdapterProvider = loginStateJsonAdapterProvider;
  }

  public static LoginStatePersister_Factory create(Provider<Context> contextProvider,
      Provider<JsonAdapter<LoginState>> loginStateJsonAdapterProvider) {
    return new LoginStatePersister_Factory(contextProvider, loginStateJsonAdapterProvider);
  }

  public static LoginStatePersister newInstance(Context context,
      JsonAdapter<LoginState> loginStateJsonAdapter) {
    return new LoginStatePersister(context, loginStateJsonAdapter);
  }

  @Override
  public LoginStatePersister get() {
    // Nothing is cached here, so every call yields a new persister. Whether the Context or adapter
    // is shared depends on the providers given to the constructor.
    return newInstance(contextProvider.get(), loginStateJsonAdapterProvider.get());
  }
}
