/*
 * Constructs a PreferenceNmfrTicketTokenRepository from an Android Context on each get(). The
 * Context is resolved through a provider at call time rather than when the factory is created.
 */
package com.obrevik.nmfrticket.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceNmfrTicketTokenRepository_Factory implements Provider<PreferenceNmfrTicketTokenRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceNmfrTicketTokenRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceNmfrTicketTokenRepository_Factory create(
      Provider<Context> contextProvider) {
    return new PreferenceNmfrTicketTokenRepository_Factory(contextProvider);
  }

  /**
   * Used by get() and open to callers who already hold a Context; it adds no checks of its own.
   */
  public static PreferenceNmfrTicketTokenRepository newInstance(Context context) {
    return new PreferenceNmfrTicketTokenRepository(context);
  }

  @Override
  public PreferenceNmfrTicketTokenRepository get() {
    return newInstance(contextProvider.get());
  }
}
