/*
 * Makes a new PreferenceNmfrTicketLastShownRepository from an Android Context each time get() is
 * called. The factory holds only the Context provider and never a repository instance.
 */
package com.obrevik.nmfrticket.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceNmfrTicketLastShownRepository_Factory implements Provider<PreferenceNmfrTicketLastShownRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceNmfrTicketLastShownRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceNmfrTicketLastShownRepository_Factory create(
      Provider<Context> contextProvider) {
    return new PreferenceNmfrTicketLastShownRepository_Factory(contextProvider);
  }

  /**
   * Static entry point for callers that already have a Context; get() also goes through it, so
   * both paths build the repository the same way.
   */
  public static PreferenceNmfrTicketLastShownRepository newInstance(Context context) {
    return new PreferenceNmfrTicketLastShownRepository(context);
  }

  @Override
  public PreferenceNmfrTicketLastShownRepository get() {
    return newInstance(contextProvider.get());
  }
}
