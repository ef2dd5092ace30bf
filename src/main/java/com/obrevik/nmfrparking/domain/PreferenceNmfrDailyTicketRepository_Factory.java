package com.obrevik.nmfrparking.domain;

import android.content.Context;

import zj.a_2;

/**
 * Supplies a PreferenceNmfrDailyTicketRepository built from the Context that contextProvider
 * yields.
 */
public final class PreferenceNmfrDailyTicketRepository_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  public PreferenceNmfrDailyTicketRepository_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceNmfrDailyTicketRepository get() {
    // Each call asks contextProvider again and returns a new repository; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static PreferenceNmfrDailyTicketRepository_Factory create(
      a_2<Context> contextProvider) {
    return new PreferenceNmfrDailyTicketRepository_Factory(contextProvider);
  }

  public static PreferenceNmfrDailyTicketRepository newInstance(Context context) {
    return new PreferenceNmfrDailyTicketRepository(context);
  }
}
