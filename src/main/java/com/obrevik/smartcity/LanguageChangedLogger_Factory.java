package com.obrevik.smartcity;

import android.content.Context;

import com.obrevik.common.Analytics;

import zj.a_2;

/**
 * Each get() builds a new LanguageChangedLogger from fresh results of both a_2 fields, resolving
 * the context first and then the analytics.
 */
public final class LanguageChangedLogger_Factory implements a_2<LanguageChangedLogger> {
  private final a_2<Context> contextProvider;

  private final a_2<Analytics> analyticsProvider;

  public LanguageChangedLogger_Factory(
      a_2<Context> contextProvider, a_2<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LanguageChangedLogger get() {
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static LanguageChangedLogger_Factory create(a_2<Context> contextProvider,
      a_2<Analytics> analyticsProvider) {
    return new LanguageChangedLogger_Factory(contextProvider, analyticsProvider);
  }

  public static LanguageChangedLogger newInstance(Context context, Analytics analytics) {
    return new LanguageChangedLogger(context, analytics);
  }
}
