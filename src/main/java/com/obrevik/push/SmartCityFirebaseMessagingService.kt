/*
 * Receives FCM messages and, for those carrying a notification body, posts a system notification
 * that opens a deep link. The message's deepLink data value is also forwarded to
 * PushSubjectProvider.subject. Messages without a notification body are ignored entirely, their
 * data included.
 */
package com.obrevik.push

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obrevik.common.PushSubjectProvider
import com.obrevik.common.getColor
import com.obrevik.push.R
import java.util.Random

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
internal class SmartCityFirebaseMessagingService : FirebaseMessagingService() {

    private fun showNotification(title: String, body: String, deepLink: String?, channelId: String?) {
        val notificationDeepLink = deepLink ?: "://tabbed_frame/0"
        val intent =
            Intent(Intent.ACTION_VIEW,
                Uri.parse("${this.packageName}$notificationDeepLink"))

        // A random request code keeps each PendingIntent distinct, so notifications with different
        // links do not reuse one another's intent; FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this,
            Random().nextInt(),
            intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // Without a channel id from the message, the general channel registered by PushModule is
        // used.
        val actualChannelId = channelId ?: getString(R.string.push_channel_general_id)

        val mBuilder = NotificationCompat.Builder(this, actualChannelId)
            .setSmallIcon(R.drawable.push_notification_icon)
            .setColor(getColor(R.color.push_notification_accent))
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A random id makes each message post a new notification instead of replacing an earlier
        // one.
        mNotificationManager.notify(Random().nextInt(), mBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        remoteMessage.notification?.body?.also { message ->
            val title = remoteMessage.notification?.title ?: this@SmartCityFirebaseMessagingService.getString(R.string.push_notification_default_title)
            val deepLink = remoteMessage.data["deepLink"]

            showNotification(title, message, deepLink, remoteMessage.notification?.channelId)

            // Published only after the notification is shown, so subscribers hear only about
            // messages that produced one.
            remoteMessage.data["deepLink"]?.let { PushSubjectProvider.subject.onNext(it) }
        }
    }
}
