/*
 * Posts one parking reminder each time WorkManager runs it. The scheduler puts the end time, fee,
 * an expires-later flag and a notification id into the input data. The worker turns these into
 * either an "expires soon" text or an end-time-and-fee text. It wraps that text in a notification
 * whose tap opens the app's parking deep link and posts it under the given id. doWork always
 * reports success, so no retry is queued.
 */
package com.obrevik.nmfrparking.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obrevik.common.formatTime
import com.obrevik.nmfrcommon.R
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import java.util.Date
import java.util.Random

class NotificationWorker(
    private val context: Context,
    private val params: WorkerParameters
): Worker(context, params) {

    @SuppressLint("MissingPermission", "UnspecifiedImmutableFlag")
    private fun showParkingNotification() {
        val deepLinkUri = Uri.parse(context.packageName + "://nmfr_parking")
        val intent = Intent(Intent.ACTION_VIEW, deepLinkUri)
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_ONE_SHOT)
        // A missing end time falls back to the current time, and a missing fee falls back to 0.0.
        val parkingEnd = Date(params.inputData.getLong(PARKING_END, Date().time)).formatTime()
        val parkingFeePaid = context.formatStringWithPrice(
            R.string.parking_fee_format,
            params.inputData.getDouble(PARKING_FEE, 0.0)
        )
        val notificationContent =
            if (params.inputData.getBoolean(PARKING_EXPIRES_LATER, false)) {
                // The window is shown in minutes: 900 000 ms / 60 / 1000 = 15.
                context.getString(R.string.parking_expires_soon, EXPIRY_WINDOW_MILLIS / 60 / 1000)
            } else {
                context.getString(
                    R.string.parking_notification_text,
                    parkingEnd,
                    parkingFeePaid
                )
            }

        val builder = NotificationCompat.Builder(context,
            PARKING_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.parking_ic_notification)
            .setContentTitle(context.getString(R.string.parking_notification_title))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationContent))
            .setContentIntent(pendingIntent)
        // Posting with an id that is already shown replaces that notification; when no id is
        // supplied, each run gets a random one.
        val notificationId = inputData.getInt(PARKING_ID, Random().nextInt())
        with(NotificationManagerCompat.from(context)) {
            notify(notificationId, builder.build())
        }
    }
    override fun doWork(): Result {
        showParkingNotification()
        return Result.success()
    }
}
