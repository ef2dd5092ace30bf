package com.obrevik.nmfrticket.domain;

import android.content.Context;

import zj.a_2;

/**
 * Every get() builds a separate repository from the Context the provider returns. Nothing in this
 * factory holds a shared instance.
 */
public final class PreferenceNmfrTicketLastShownRepository_Factory implements a_2<PreferenceNmfrTicketLastShownRepository> {
  private final a_2<Context> contextProvider;

  public PreferenceNmfrTicketLastShownRepository_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceNmfrTicketLastShownRepository_Factory create(
      a_2<Context> contextProvider) {
    return new PreferenceNmfrTicketLastShownRepository_Factory(contextProvider);
  }

  public static PreferenceNmfrTicketLastShownRepository newInstance(Context context) {
    return new PreferenceNmfrTicketLastShownRepository(context);
  }

  @Override
  public PreferenceNmfrTicketLastShownRepository get() {
    return newInstance(contextProvider.get());
  }
}
