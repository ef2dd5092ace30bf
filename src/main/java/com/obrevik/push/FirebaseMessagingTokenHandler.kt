/*
 * Fetches the FCM registration token asynchronously and passes it, or null on failure, to a
 * caller-supplied callback; it also deletes the token and logs any error.
 */
package com.obrevik.push

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber
import java.io.IOException

object FirebaseMessagingTokenHandler {

    fun fetchRegistrationToken(processRegistration: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            handleTokenTask(processRegistration, task)
        }
    }

    /**
     * Each completed task leads to exactly one callback call: a failure is logged at warn level
     * and reported as null, so callers must handle a missing token.
     */
    private fun handleTokenTask(processRegistration: (String?) -> Unit, task: Task<String>) {
        if (!task.isSuccessful) {
            Timber.tag(FirebaseMessagingTokenHandler::class.java.name)
                .w("Fetching FCM registration token failed ${task.exception}")
            processRegistration(null)
            return
        }
        // Get new FCM registration token
        processRegistration(task.result)
    }

    fun deleteToken() {
        try {
            // Deletion failures are only logged, never passed back, so callers cannot tell whether
            // the token was removed.
            FirebaseMessaging.getInstance().deleteToken().addOnFailureListener { e -> Timber.e(e) }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }
}
