/*
 * Turns a FirebaseAnalytics instance into the app's Analytics type by resolving it from its
 * provider and passing it to the static AnalyticsDaggerModule.provideFirebaseAnalytics. Its input
 * type matches the output of AnalyticsDaggerModule_ProvideFirebaseFactory, which builds
 * FirebaseAnalytics from a Context.
 */
package com.obrevik.smartcity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrevik.common.Analytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsDaggerModule_ProvideFirebaseAnalyticsFactory implements Provider {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsDaggerModule_ProvideFirebaseAnalyticsFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static AnalyticsDaggerModule_ProvideFirebaseAnalyticsFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsDaggerModule_ProvideFirebaseAnalyticsFactory(firebaseAnalyticsProvider);
  }

  public static Analytics provideFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
    // A null from the module method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsDaggerModule.provideFirebaseAnalytics(firebaseAnalytics));
  }

  @Override
  public Analytics get() {
    return provideFirebaseAnalytics(firebaseAnalyticsProvider.get());
  }
}
