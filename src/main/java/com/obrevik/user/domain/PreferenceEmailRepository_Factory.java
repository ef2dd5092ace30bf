/*
 * Builds a PreferenceEmailRepository from a Context by reading the context provider in get() and
 * passing the result to newInstance.
 */
package com.obrevik.user.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceEmailRepository_Factory implements Provider<PreferenceEmailRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceEmailRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceEmailRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceEmailRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferenceEmailRepository_Factory(contextProvider);
  }

  public static PreferenceEmailRepository newInstance(Context context) {
    // A fresh repository is made on each call, so two get() calls return two distinct objects that
    // share the same Context.
    return new PreferenceEmailRepository(context);
  }
}
