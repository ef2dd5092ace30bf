package com.obrevik.push

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import com.obrevik.common.PushSubjectProvider
import com.obrevik.messaging.MessagingBackend
import com.obrevik.messaging.signInToTheApp
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.user.UserModule
import com.obrevik.user.jwt
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    @After
    fun forgetFirebase() = FirebaseApp.clearInstancesForTest()

    // The start creates both channels; signing in posts the device's FCM token as
    // device info, and after signing out (the token is deleted at Google, which is not reached here)
    // the next sign-in posts it again.
    @Test
    fun signingInPostsTheFcmTokenAndRegistrationGoesOnAfterSigningOut() {
        // Firebase as the project's google-services values start it, on a device that already
        // holds a token (auto-init off, so no registration with Google's servers is started).
        app.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", false).commit()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:100000000001:android:0000000000000001").build())
        java.io.File(androidx.core.content.ContextCompat.getNoBackupFilesDir(app), "com.google.android.gms.appid-no-backup").createNewFile()
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|100000000001|*",
            JSONObject().put("token", "fcm-1").put("appVersion", "1").put("timestamp", System.currentTimeMillis()).toString()).commit()
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        assertTrue(notifications.notificationChannels.map { it.id }.containsAll(listOf("general", "reports")))

        signInToTheApp()
        val post = """POST /api/v1/device-info {"packageName":"com.obrevik.omv","fcmToken":"fcm-1"}"""
        idleUntil { post in backend.requests }
        assertEquals("Bearer ${jwt("ann@example.com")}", backend.authorizations[backend.requests.indexOf(post)])

        UserModule.instance.injectedUserService.logout(false).blockingAwait()
        signInToTheApp()
        idleUntil { backend.requests.count { it == post } == 2 }
    }

    private fun receive(vararg values: Pair<String, String>) = Robolectric.setupService(SmartCityFirebaseMessagingService::class.java)
        .onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); values.forEach { putString(it.first, it.second) } }))

    // A push shows its title, body and channel; its tap opens <package><deepLink> in the
    // app, and the link is published for the screens that listen.
    @Test
    fun incomingPushShowsTheNotificationWhoseTapOpensItsDeepLink() {
        val published = PushSubjectProvider.subject.test()
        receive("gcm.n.title" to "Report updated", "gcm.n.body" to "Your report was accepted",
            "gcm.n.android_channel_id" to "reports", "deepLink" to "://user/notifications")

        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Report updated", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your report was accepted", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("reports", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.obrevik.omv://user/notifications", tap.dataString)
        published.assertValue("://user/notifications")
        val activity = launchMain(tap).get()
        idleUntil { activity.screenUrl == "/user/notifications" }
    }

    // Two pushes with the same link; after the first is tapped, the second's tap still
    // opens the link.
    @Test
    fun twoPushesWithTheSameLinkEachOpenItWhenTapped() {
        receive("gcm.n.body" to "Road works", "deepLink" to "://user/notifications")
        receive("gcm.n.body" to "Road works again", "deepLink" to "://user/notifications")

        val taps = shadowOf(notifications).allNotifications.map { it.contentIntent }
        assertEquals(2, taps.size)
        taps.forEach { tap ->
            tap.send()
            assertEquals("com.obrevik.omv://user/notifications", shadowOf(app).nextStartedActivity.dataString)
        }
    }

    // Without title, channel and link the defaults are used; a message without a body shows
    // and publishes nothing.
    @Test
    fun pushWithoutTitleChannelAndLinkOpensTheFirstTabAndOneWithoutBodyIsIgnored() {
        val published = PushSubjectProvider.subject.test()
        receive("deepLink" to "://report/details/r2")
        receive("gcm.n.body" to "Hello")

        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Smart City", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("general", notification.channelId)
        assertEquals("com.obrevik.omv://tabbed_frame/0", shadowOf(notification.contentIntent).savedIntent.dataString)
        published.assertNoValues()
    }

    @get:Rule
    val backend = MessagingBackend()
}
