package com.obrevik.user.persistance;

import android.content.Context;

import com.obrevik.common.user.domain.model.LoginState;

import ki.h_2;

import zj.a_2;

/**
 * Builds a new LoginStatePersister on every get(); this class caches nothing, so a caller that
 * needs one shared instance must wrap this factory.
 */
public final class LoginStatePersister_Factory implements a_2<LoginStatePersister> {
  private final a_2<Context> contextProvider;

  private final a_2<h_2<LoginState>> loginStateProvider;

  public LoginStatePersister_Factory(a_2<Context> contextProvider,
      a_2<h_2<LoginState>> loginStateProvider) {
    this.contextProvider = contextProvider;
    this.loginStateProvider = loginStateProvider;
  }

  public static LoginStatePersister_Factory create(a_2<Context> contextProvider,
      a_2<h_2<LoginState>> loginStateProvider) {
    return new LoginStatePersister_Factory(contextProvider, loginStateProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get() goes through it, so both
   * paths construct the persister the same way.
   */
  public static LoginStatePersister newInstance(Context context,
      h_2<LoginState> loginState) {
    return new LoginStatePersister(context, loginState);
  }

  @Override
  public LoginStatePersister get() {
    return newInstance(contextProvider.get(), loginStateProvider.get());
  }
}
