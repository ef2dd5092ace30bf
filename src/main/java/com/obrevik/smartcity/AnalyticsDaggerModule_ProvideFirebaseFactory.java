/*
 * Obtains a FirebaseAnalytics for a Context by resolving the Context provider on each get() and
 * calling the static AnalyticsDaggerModule.provideFirebase. A null result is rejected with a
 * NullPointerException.
 */
package com.obrevik.smartcity;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsDaggerModule_ProvideFirebaseFactory implements Provider {
  private final Provider<Context> contextProvider;

  public AnalyticsDaggerModule_ProvideFirebaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AnalyticsDaggerModule_ProvideFirebaseFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsDaggerModule_ProvideFirebaseFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebase(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsDaggerModule.provideFirebase(context));
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is looked up again on every call rather than stored in the factory.
    return provideFirebase(contextProvider.get());
  }
}
