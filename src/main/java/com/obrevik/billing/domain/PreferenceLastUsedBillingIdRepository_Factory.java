/*
 * Builds PreferenceLastUsedBillingIdRepository instances for Dagger. The factory keeps a
 * Provider<Context>, and each get() pulls a Context from it and hands it to the static
 * newInstance, which calls the repository constructor. Every get() therefore yields a new
 * repository. create() and the constructor are two ways to wrap the same provider.
 */
package com.obrevik.billing.domain;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferenceLastUsedBillingIdRepository_Factory implements Provider<PreferenceLastUsedBillingIdRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceLastUsedBillingIdRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceLastUsedBillingIdRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceLastUsedBillingIdRepository_Factory create(
      Provider<Context> contextProvider) {
    return new PreferenceLastUsedBillingIdRepository_Factory(contextProvider);
  }

  public static PreferenceLastUsedBillingIdRepository newInstance(Context context) {
    return new PreferenceLastUsedBillingIdRepository(context);
  }
}
