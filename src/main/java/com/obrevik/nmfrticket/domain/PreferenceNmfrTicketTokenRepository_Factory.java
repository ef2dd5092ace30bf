package com.obrevik.nmfrticket.domain;

import android.content.Context;

import zj.a_2;

/**
 * Every get() asks the provider for a Context and builds a new repository from it. Nothing is
 * cached.
 */
public final class PreferenceNmfrTicketTokenRepository_Factory implements a_2<PreferenceNmfrTicketTokenRepository> {
  private final a_2<Context> contextProvider;

  public PreferenceNmfrTicketTokenRepository_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceNmfrTicketTokenRepository_Factory create(
      a_2<Context> contextProvider) {
    return new PreferenceNmfrTicketTokenRepository_Factory(contextProvider);
  }

  public static PreferenceNmfrTicketTokenRepository newInstance(Context context) {
    return new PreferenceNmfrTicketTokenRepository(context);
  }

  @Override
  public PreferenceNmfrTicketTokenRepository get() {
    return newInstance(contextProvider.get());
  }
}
