package com.obrevik.nmfrparking

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obrevik.nmfrparking.notification.PARKING_NOTIFICATION_WORK_TAG
import com.obrevik.nmfrvehicle.AppBackend
import com.obrevik.nmfrvehicle.vehicleJson
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.obrevik.smartcity.screen

@RunWith(RobolectricTestRunner::class)
class NmfrParkingJobsTest {

    @Before
    fun setUp() {
        backend.reset()
        // WorkManager as its initializer would start it (the startup provider does not run here).
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    private fun start(route: String?): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        route?.let { activity.router.dispatch(it); settle() }
        return activity
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    // Job 1: the start screen with its street and garage pages and the running parking's countdown.
    @Test
    fun parkingStartShowsThePagesAndTheRunningParkingCountdown() {
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 60) + "]")
        backend.answer("GET /api/v2/vehicle/", "[" + vehicleJson("v1", "Work", "CAR", "ABC123", "HU", true) + "]")
        val activity = start("/parking/start")
        val indicator = activity.screen.findViewById<TextView>(R.id.start_label)
        idleUntil { indicator.visibility == View.VISIBLE && indicator.text.startsWith("Z1: ") }

        assertTrue(indicator.text.toString(), indicator.text.endsWith(" left"))
        assertEquals(2, activity.screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }

    // Job 6: the running parkings of the signed-in user, with plate, zone and amount.
    @Test
    fun parkingListsShowTheRunningParkings() {
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 60) + "]")
        backend.answer("GET /api/v1/nmfr/parking/list/STOPPED", "[]")
        val activity = start("/parking/lists")
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.parking_parking_list_holder)?.adapter?.itemCount == 1 }

        val list = activity.screen.findViewById<RecyclerView>(R.id.parking_parking_list_holder)
        com.obrevik.user.layOut(list)
        val row = texts(list.getChildAt(0))
        assertTrue(row.toString(), row.contains("ABC123 (Work)"))
        assertTrue(row.toString(), row.contains("Z1"))
        assertTrue(backend.requested("GET /api/v1/nmfr/parking/list/RUNNING Bearer").isNotEmpty())
    }

    // Job 5: stop from the running list (confirm, poll) leads to the successful stop with the fees.
    @Test
    fun stopFromTheRunningListLeadsToTheSuccessfulStop() {
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 60) + "]")
        backend.answer("GET /api/v1/nmfr/parking/list/STOPPED", "[]")
        val stopped = """{"parkingTransactionId":"p1","externalPaymentId":"pay-p1","paymentRedirectUrl":null,""" +
            """"status":"STOPPED","states":["STOP_PARKING_SAGA_COMPLETED"],"errorMessage":null}"""
        backend.answer("POST /api/v1/nmfr/parking/stop", stopped)
        backend.answer("GET /api/v1/nmfr/parking/p1/status", stopped)
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "STOPPED", minutesLeft = 0))
        val activity = start("/parking/lists")
        val list = activity.screen.findViewById<RecyclerView>(R.id.parking_parking_list_holder)
        idleUntil { list.adapter?.itemCount == 1 }
        com.obrevik.user.layOut(list)
        list.getChildAt(0).findViewById<View>(R.id.parking_parking_stop_button).performClick()
        com.obrevik.user.latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.screenUrl == "/parking/successful-parking-stop" }

        assertTrue(backend.requested("POST /api/v1/nmfr/parking/stop").single().endsWith("""{"parkingTransactionId":"p1"}"""))
        idleUntil { texts(activity.screen).contains("450 Ft") }
    }

    // Job 8: a running parking gets its reminder 15 minutes before its end.
    @Test
    fun runningParkingSchedulesTheReminderBeforeItsEnd() {
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 60) + "]")
        backend.signIn()
        val activity = start(null)
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        idleUntil { work.getWorkInfosByTag(PARKING_NOTIFICATION_WORK_TAG).get().isNotEmpty() }

        val infos = work.getWorkInfosByTag(PARKING_NOTIFICATION_WORK_TAG).get()
        assertEquals(infos.toString(), 1, infos.count { it.state == WorkInfo.State.ENQUEUED })
        assertTrue(activity.screenUrl != null)
    }


    // Job 4: the payment page polls for the provider's page and loads it; its unpaid answer
    // (the provider's /fail/ address) leads to the payment-failed screen.
    @Test
    fun unpaidPaymentPageLeadsToPaymentFailed() {
        val page = "https://pay.example/p1/fail/"
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/p1/status", """{"parkingTransactionId":"p1","externalPaymentId":"pay-p1",""" +
            """"paymentRedirectUrl":"$page","status":"PREPARED","states":["PARKING_PREPARED","WAITING_FOR_PAYMENT_TRANSACTION"],"errorMessage":null}""")
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "PREPARED", minutesLeft = 60))
        val activity = start(null)
        RouterDispatcherNmfrParkingModuleNavigator(activity.router)
            .navigateToPayment("p1", "b1", System.currentTimeMillis() + 600_000)
        settle()
        val web = activity.screen.findViewById<WebView>(R.id.parking_web)
        idleUntil { shadowOf(web).lastLoadedUrl == page }

        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        idleUntil { activity.screenUrl == "parking/payment-failed" }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppBackend()

        private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

        fun parkingJson(id: String, status: String, minutesLeft: Int): String {
            val now = System.currentTimeMillis()
            return """{"parkingTransactionId":"$id","paymentTransactionId":"pay-$id","status":"$status",""" +
                """"startTime":"${iso(Date(now - 600_000))}","endTime":"${iso(Date(now + minutesLeft * 60_000L))}",""" +
                """"total":500.0,"platformComfortCost":50.0,""" +
                """"zoneDetails":{"zoneName":"Z1","zoneCode":"1001","zoneType":"ONSITE","zoneTarif":450.0,"isFixTicketZone":false,"isEstimatedTarif":false},""" +
                """"vehicle":${vehicleJson("v1", "Work", "CAR", "ABC123", "HU", true)}}"""
        }
    }
}
