package com.obrevik.nmfrticket.domain;

import android.content.Context;

import zj.a_2;

/**
 * Returns a new repository on every get(), built from whatever Context the provider gives at that
 * moment. No instance is kept here.
 */
public final class PreferenceNmfrTicketLastPurchasedRepository_Factory implements a_2<PreferenceNmfrTicketLastPurchasedRepository> {
  private final a_2<Context> contextProvider;

  public PreferenceNmfrTicketLastPurchasedRepository_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceNmfrTicketLastPurchasedRepository_Factory create(
      a_2<Context> contextProvider) {
    return new PreferenceNmfrTicketLastPurchasedRepository_Factory(contextProvider);
  }

  public static PreferenceNmfrTicketLastPurchasedRepository newInstance(Context context) {
    return new PreferenceNmfrTicketLastPurchasedRepository(context);
  }

  @Override
  public PreferenceNmfrTicketLastPurchasedRepository get() {
    return newInstance(contextProvider.get());
  }
}
