/*
 * The flag lives in a private preferences file and is checked before any Play call, so once it is
 * set, later calls return at once without creating a ReviewManager.
 */
package com.obrevik.common

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks for a Play in-app review at most once per installation.
 */
object ReviewManagerHelper {
    private const val PREFERENCES_NAME = "review_manager_helper"
    private const val KEY_REVIEW_REQUESTED = "review_requested"

    fun requestReviewOnce(context: Context, activity: Activity) {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        if (preferences.getBoolean(KEY_REVIEW_REQUESTED, false)) return

        val reviewManager = ReviewManagerFactory.create(context)
        // Completes asynchronously; a failed request leaves the flag unset, so the next call asks
        // again.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
                preferences.edit().putBoolean(KEY_REVIEW_REQUESTED, true).apply()
            }
        }
    }
}
