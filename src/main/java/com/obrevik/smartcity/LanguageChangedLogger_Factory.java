/*
 * Supplies LanguageChangedLogger objects built from an Android Context and an Analytics instance,
 * for callers that hold the two as Providers.
 */
package com.obrevik.smartcity;

import android.content.Context;

import com.obrevik.common.Analytics;

import javax.inject.Provider;

/**
 * Each get() builds a new LanguageChangedLogger from fresh results of both Provider fields, resolving
 * the context first and then the analytics.
 */
public final class LanguageChangedLogger_Factory implements Provider<LanguageChangedLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public LanguageChangedLogger_Factory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LanguageChangedLogger get() {
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the constructor; neither Provider is called until get().
   */
  public static LanguageChangedLogger_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    return new LanguageChangedLogger_Factory(contextProvider, analyticsProvider);
  }

  /**
   * Builds a logger from values already in hand, bypassing both Provider fields, and get() routes
   * its own construction through here.
   */
  public static LanguageChangedLogger newInstance(Context context, Analytics analytics) {
    return new LanguageChangedLogger(context, analytics);
  }
}
