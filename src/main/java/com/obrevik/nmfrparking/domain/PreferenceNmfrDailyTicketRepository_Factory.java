/*
 * Builds PreferenceNmfrDailyTicketRepository objects from a Context obtained on demand. Each get
 * call pulls a Context from the stored provider and hands it to newInstance, which constructs a
 * new repository every time.
 */
package com.obrevik.nmfrparking.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceNmfrDailyTicketRepository_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public PreferenceNmfrDailyTicketRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceNmfrDailyTicketRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceNmfrDailyTicketRepository_Factory create(
      Provider<Context> contextProvider) {
    return new PreferenceNmfrDailyTicketRepository_Factory(contextProvider);
  }

  /**
   * Static construction path for callers that already hold a Context; it bypasses the provider
   * entirely.
   */
  public static PreferenceNmfrDailyTicketRepository newInstance(Context context) {
    return new PreferenceNmfrDailyTicketRepository(context);
  }
}
