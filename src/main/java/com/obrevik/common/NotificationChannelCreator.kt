/*
 * Registers a notification channel with default importance from the id, name and description the
 * caller gives.
 */
package com.obrevik.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationChannelCreator {

    fun createChannel(
        context: Context,
        id: String,
        name: String,
        description: String
    ) {
        // Notification channels exist only from API 26 on; on older versions this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(
                id,
                name,
                importance
            )
            mChannel.description = description
            val notificationManager: NotificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            )
                    as NotificationManager
            // Calling again with an existing id does not create a second channel, because the
            // system keeps one channel per id.
            notificationManager.createNotificationChannel(mChannel)
        }
    }

}
