package com.obrevik.nmfrticket.domain;

import android.content.Context;

import zj.a_2;

public final class PreferenceNmfrTicketWidgetProductRepository_Factory implements a_2<PreferenceNmfrTicketWidgetProductRepository> {
  private a_2<Context> contextProvider;

  /**
   * Creates a new repository on every call and passes the given Context straight to its
   * constructor.
   */
  public static PreferenceNmfrTicketWidgetProductRepository newInstance(Context context) {
    return new PreferenceNmfrTicketWidgetProductRepository(context);
  }

  @Override
  public PreferenceNmfrTicketWidgetProductRepository get() {
    return newInstance(contextProvider.get());
  }
}
