/*
 * Builds a PreferencePartnerInfoRepository from a Context, which get() takes from the stored
 * provider and hands to newInstance.
 */
package com.obrevik.user.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferencePartnerInfoRepository_Factory implements Provider<PreferencePartnerInfoRepository> {
  private Provider<Context> contextProvider;

  public PreferencePartnerInfoRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencePartnerInfoRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencePartnerInfoRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferencePartnerInfoRepository_Factory(contextProvider);
  }

  public static PreferencePartnerInfoRepository newInstance(Context context) {
    // Each call constructs a new repository, so any caching of instances must happen in the
    // provider chain above this class.
    return new PreferencePartnerInfoRepository(context);
  }
}
