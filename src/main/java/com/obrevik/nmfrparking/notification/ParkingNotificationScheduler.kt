/*
 * Turns a list of parkings into delayed one-time WorkManager jobs that run NotificationWorker.
 * Every job carries one tag, so a single call can cancel them all.
 */
package com.obrevik.nmfrparking.notification

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import java.util.Date
import java.util.concurrent.TimeUnit

object ParkingNotificationScheduler {

    fun cancelNotifications(context: Context): Operation =
        WorkManager.getInstance(context).cancelAllWorkByTag(PARKING_NOTIFICATION_WORK_TAG)

    /** Clears the reminders already scheduled, before they are scheduled anew. */
    fun findScheduledWork(context: Context): Operation = cancelNotifications(context)

    /**
     * Enqueues without cancelling earlier work, so calling this again for the same parkings adds
     * duplicate jobs unless cancelNotifications runs first.
     */
    fun scheduleNotifications(parkingResponses: List<ParkingResponse>, context: Context) {
        parkingResponses
            .forEach {

                // true when there is still at least the expiry window left before the parking ends
                val expiresLater =
                    it.endTime.time - Date().time >= EXPIRY_WINDOW_MILLIS

                // The id is the hash of the transaction id, so every job for one parking posts
                // under the same notification id.
                val inputData = Data.Builder()
                    .putInt(PARKING_ID, it.parkingTransactionId.hashCode())
                    .putBoolean(PARKING_EXPIRES_LATER, expiresLater)
                    .putDouble(PARKING_FEE, it.total)
                    .putLong(PARKING_END, it.endTime.time)
                    .build()
                // A parking ending 40 minutes from now has expiresLater true, so the reminder
                // fires 15 minutes before the end, after a 25-minute delay. A parking ending in 10
                // minutes fires at the end time itself, after a 10-minute delay.
                val timeNotificationScheduled = it.endTime.time -
                        if (expiresLater) EXPIRY_WINDOW_MILLIS else 0L
                val task =
                    OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                        .setInitialDelay(timeNotificationScheduled - Date().time, TimeUnit.MILLISECONDS)
                        .setInputData(inputData)
                        .addTag(PARKING_NOTIFICATION_WORK_TAG)
                        .build()
        WorkManager.getInstance(context).enqueue(task)
        }
    }

}
