/*
 * Builds a new PreferenceNmfrTicketWidgetProductRepository from an Android Context each time get()
 * runs. Unlike the other repository factories here it has no static create method, so instances
 * come from the public constructor.
 */
package com.obrevik.nmfrticket.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceNmfrTicketWidgetProductRepository_Factory implements Provider<PreferenceNmfrTicketWidgetProductRepository> {
  private Provider<Context> contextProvider;

  public PreferenceNmfrTicketWidgetProductRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceNmfrTicketWidgetProductRepository newInstance(Context context) {
    return new PreferenceNmfrTicketWidgetProductRepository(context);
  }

  @Override
  public PreferenceNmfrTicketWidgetProductRepository get() {
    return newInstance(contextProvider.get());
  }
}
