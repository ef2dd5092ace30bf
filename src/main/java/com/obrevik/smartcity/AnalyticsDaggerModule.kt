/*
 * Supplies one singleton FirebaseAnalytics built from the application context and exposes it as
 * the app's Analytics implementation.
 */
package com.obrevik.smartcity

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrevik.common.Analytics
import com.obrevik.smartcity.di.qualifiers.ApplicationContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger provider for analytics.
 *
 */

@Module
object AnalyticsDaggerModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideFirebase(
        @ApplicationContext context: Context
    ): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * Consumers of Analytics receive the wrapper, which forwards every call to the singleton
     * FirebaseAnalytics provided above.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideFirebaseAnalytics(
        firebaseAnalytics: FirebaseAnalytics
    ): Analytics = FirebaseAnalyticsWrapper(firebaseAnalytics)
}
