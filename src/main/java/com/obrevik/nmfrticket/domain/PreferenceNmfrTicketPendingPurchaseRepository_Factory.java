/*
 * Supplies PreferenceNmfrTicketPendingPurchaseRepository instances, each built from an Android
 * Context that the stored provider returns when get() runs. Nothing is cached, so two get() calls
 * return two separate repository objects.
 */
package com.obrevik.nmfrticket.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceNmfrTicketPendingPurchaseRepository_Factory implements Provider<PreferenceNmfrTicketPendingPurchaseRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceNmfrTicketPendingPurchaseRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static alternative to the constructor that takes the same Context provider.
   */
  public static PreferenceNmfrTicketPendingPurchaseRepository_Factory create(
      Provider<Context> contextProvider) {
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
