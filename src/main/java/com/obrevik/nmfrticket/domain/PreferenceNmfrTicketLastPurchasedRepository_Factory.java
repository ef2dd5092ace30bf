/*
 * Builds a PreferenceNmfrTicketLastPurchasedRepository from an Android Context obtained through a
 * provider. Each get() call creates a new repository, and newInstance lets a caller that already
 * has a Context construct one without the factory.
 */
package com.obrevik.nmfrticket.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceNmfrTicketLastPurchasedRepository_Factory implements Provider<PreferenceNmfrTicketLastPurchasedRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceNmfrTicketLastPurchasedRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceNmfrTicketLastPurchasedRepository_Factory create(
      Provider<Context> contextProvider) {
    return new PreferenceNmfrTicketLastPurchasedRepository_Factory(contextProvider);
  }

  public static PreferenceNmfrTicketLastPurchasedRepository newInstance(Context context) {
    return new PreferenceNmfrTicketLastPurchasedRepository(context);
  }

  @Override
  public PreferenceNmfrTicketLastPurchasedRepository get() {
    // The Context is fetched again on each call and passed straight to the constructor.
    return newInstance(contextProvider.get());
  }
}
