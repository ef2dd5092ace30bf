package com.obrevik.nmfrticket.domain;

import android.content.Context;

import zj.a_2;

/**
 * Returns a new repository on every get(), built from whatever Context the provider gives at that
 * moment. No instance is kept here.
 */
public final class PreferenceNmfrTicketPendingPurchaseRepository_Factory implements a_2<PreferenceNmfrTicketPendingPurchaseRepository> {
  private final a_2<Context> contextProvider;

  public PreferenceNmfrTicketPendingPurchaseRepository_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceNmfrTicketPendingPurchaseRepository_Factory create(
      a_2<Context> contextProvider) {
    return new PreferenceNmfrTicketPendingPurchaseRepository_Factory(contextProvider);
  }

  public static PreferenceNmfrTicketPendingPurchaseRepository newInstance(Context context) {
    return new PreferenceNmfrTicketPendingPurchaseRepository(context);
  }

  @Override
  public PreferenceNmfrTicketPendingPurchaseRepository get() {
    return newInstance(contextProvider.get());
  }
}
