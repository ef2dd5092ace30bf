/*
 * Forwards Analytics calls to FirebaseAnalytics. Screen names are sent as SCREEN_VIEW events
 * carrying the name and class as parameters. Two extra methods outside the Analytics interface log
 * an app-close event and a login event.
 */
package com.obrevik.smartcity

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.obrevik.common.Analytics

/**
 * Implementation of analytics based on firebase.
 *
 */
class FirebaseAnalyticsWrapper(
    private val firebase: FirebaseAnalytics
) : Analytics {

    override fun logEvent(name: String, params: Bundle?) {
        firebase.logEvent(name, params)
    }

    override fun setUserProperty(name: String, value: String) {
        firebase.setUserProperty(name, value)
    }

    /**
     * Sends an app_close event with a single screen_url parameter.
     */
    fun logAppClose(currentNavigationUrl: String) {
        val value = Bundle().apply {
            putString("screen_url", currentNavigationUrl)
        }
        firebase.logEvent("app_close", value)
    }

    fun logLogin() {
        firebase.logEvent(FirebaseAnalytics.Event.LOGIN, null)
    }

    /**
     * Logs a screen-view event rather than storing a current screen, so each call counts as one
     * more view.
     */
    override fun setScreenName(screenName: String, screenClass: String) {
        val value = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
        firebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, value)
    }

    override fun setUserId(id: String) {
        firebase.setUserId(id)
    }

    /**
     * Firebase batches and uploads events by itself and offers no flush, so nothing is left to do.
     */
    override fun flush() {
    }
}
