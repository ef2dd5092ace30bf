/*
 * End-to-end tests of the NMFR parking screens inside the full app, run against the AppBackend
 * class rule. Each test sets the rule's answers per "METHOD path" and checks the requests it
 * recorded. The backend and ParkingSession outlive single tests, so setUp resets both and restarts
 * WorkManager before each one. Tests reach screens by router route or through the parking
 * navigator, then wait with idleUntil or settle. The map engine is replaced by proxies so the
 * street page receives a map. parkingJson, prepared and status build the JSON answers with times
 * relative to now.
 */
package com.obrevik.nmfrparking

import com.obrevik.user.attachAgain
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.obrevik.billing.BillingModule
import com.obrevik.billing.billingJson
import com.obrevik.billing.billingList
import com.obrevik.common.AutoInflatingInFrameFragment
import com.obrevik.common.formatTime
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrparking.parkingdetails.ui.ParkingDetailsFragment
import com.obrevik.nmfrparking.parkingstart.ui.ParkingGarageFragment
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStartFragment
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStreetFragment
import com.obrevik.smartcity.screenArguments
import com.obrevik.user.latestDialog
import com.obrevik.user.layOut
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.time.Duration
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obrevik.nmfrparking.notification.PARKING_NOTIFICATION_WORK_TAG
import com.obrevik.nmfrvehicle.AppBackend
import com.obrevik.nmfrvehicle.vehicleJson
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.startWorkManager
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

    /**
     * The backend is shared by the whole class, so the previous test's answers and requests are
     * cleared first; ParkingSession keeps the picked zone, vehicle and duration across screens.
     */
    @Before
    fun setUp() {
        backend.reset()
        ParkingSession.reset()
        startWorkManager()
    }

    /**
     * A null route leaves the app on its first screen; otherwise the route is dispatched and
     * settle lets the new screen come up.
     */
    private fun start(route: String?): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        route?.let { activity.router.dispatch(it); settle() }
        return activity
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; other leaf views
     * add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    // The start screen with its street and garage pages and the running parking's countdown.
    @Test
    fun parkingStartShowsThePagesAndTheRunningParkingCountdown() {
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 60) + "]")
        backend.answer("GET /api/v2/vehicle/", "[" + vehicleJson("v1", "Work", "CAR", "ABC123", "HU", true) + "]")
        val activity = start("/parking/start")
        val indicator = activity.screen.findViewById<TextView>(R.id.start_label)
        // The countdown label appears once the running parking has loaded; it starts with the zone
        // name Z1 from parkingJson and ends in " left".
        idleUntil { indicator.visibility == View.VISIBLE && indicator.text.startsWith("Z1: ") }

        assertTrue(indicator.text.toString(), indicator.text.endsWith(" left"))
        // Two pages: street and garage.
        assertEquals(2, activity.screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }

    // The running parkings of the signed-in user, with plate, zone and amount.
    @Test
    fun parkingListsShowTheRunningParkings() {
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 60) + "]")
        backend.answer("GET /api/v1/nmfr/parking/list/STOPPED", "[]")
        val activity = start("/parking/lists")
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.parking_parking_list_holder)?.adapter?.itemCount == 1 }

        val list = activity.screen.findViewById<RecyclerView>(R.id.parking_parking_list_holder)
        // Rows exist only after a layout pass, which getChildAt needs.
        com.obrevik.user.layOut(list)
        val row = texts(list.getChildAt(0))
        // The row joins the plate and the vehicle name from vehicleJson.
        assertTrue(row.toString(), row.contains("ABC123 (Work)"))
        assertTrue(row.toString(), row.contains("Z1"))
        assertTrue(backend.requested("GET /api/v1/nmfr/parking/list/RUNNING Bearer").isNotEmpty())
    }

    // Stop from the running list (confirm, poll) leads to the successful stop with the fees.
    @Test
    fun stopFromTheRunningListLeadsToTheSuccessfulStop() {
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 60) + "]")
        backend.answer("GET /api/v1/nmfr/parking/list/STOPPED", "[]")
        // The same completed answer serves the stop call and the status poll after it, so polling
        // ends at once.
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
        // Stop goes through a confirmation dialog, and its positive button continues.
        com.obrevik.user.latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.screenUrl == "/parking/successful-parking-stop" }

        // The stop body carries only the parking id.
        assertTrue(backend.requested("POST /api/v1/nmfr/parking/stop").single().endsWith("""{"parkingTransactionId":"p1"}"""))
        // 450 Ft is the zoneTarif of parkingJson.
        idleUntil { texts(activity.screen).contains("450 Ft") }
    }

    // A running parking gets its reminder 15 minutes before its end.
    @Test
    fun runningParkingSchedulesTheReminderBeforeItsEnd() {
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 60) + "]")
        backend.signIn()
        val activity = start(null)
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // The reminder is scheduled as tagged work once the running list has loaded after sign-in.
        idleUntil { work.getWorkInfosByTag(PARKING_NOTIFICATION_WORK_TAG).get().isNotEmpty() }

        val infos = work.getWorkInfosByTag(PARKING_NOTIFICATION_WORK_TAG).get()
        // With 60 minutes left, the reminder is 60 - 15 = 45 minutes away, so its one work item
        // stays enqueued.
        assertEquals(infos.toString(), 1, infos.count { it.state == WorkInfo.State.ENQUEUED })
        assertTrue(activity.screenUrl != null)
    }


    // The payment page polls for the provider's page and loads it; its unpaid answer
    // (the provider's /fail/ address) leads to the payment-failed screen.
    @Test
    fun unpaidPaymentPageLeadsToPaymentFailed() {
        val page = "https://pay.example/p1/fail/"
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/p1/status", """{"parkingTransactionId":"p1","externalPaymentId":"pay-p1",""" +
            """"paymentRedirectUrl":"$page","status":"PREPARED","states":["PARKING_PREPARED","WAITING_FOR_PAYMENT_TRANSACTION"],"errorMessage":null}""")
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "PREPARED", minutesLeft = 60))
        val activity = start(null)
        // The payment expiry is 600_000 ms, 10 minutes, ahead, and b1 is the billing id.
        RouterDispatcherNmfrParkingModuleNavigator(activity.router)
            .navigateToPayment("p1", "b1", System.currentTimeMillis() + 600_000)
        settle()
        val web = activity.screen.findViewById<WebView>(R.id.parking_web)
        idleUntil { shadowOf(web).lastLoadedUrl == page }

        // true means the app handles this address itself instead of letting the WebView load it,
        // which leads to the payment-failed screen.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(page)))
        idleUntil { activity.screenUrl == "parking/payment-failed" }
    }

    /**
     * Built anew from launchedActivity on each use, so a test must set launchedActivity before it
     * calls the navigator.
     */
    private val navigator get() = RouterDispatcherNmfrParkingModuleNavigator(launchedActivity!!.router)
    private var launchedActivity: MainActivity? = null

    /**
     * Reads stub JSON relative to the test's working directory.
     */
    private fun data(path: String) = File("stubs/backend-data/smartcity.example/api/v1/nmfr/parking/$path").readText()

    private fun MainActivity.fragments(): List<Fragment> {
        // Each fragment is followed by its children, through every nesting level.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(supportFragmentManager)
    }

    /** The start screen's page [T], once its pager has laid it out. */
    private inline fun <reified T : Fragment> MainActivity.page(): T {
        idleUntil {
            // shown is taken before this round's layout, so a page laid out now is found in the
            // next round.
            val shown = fragments().any { it is T && it.bound() }
            fragments().filterIsInstance<ParkingStartFragment>().filter { it.view != null }.forEach {
                // Laid out as a frame does it, with the frame's global layout callbacks.
                layOut(it.binding.viewPager).viewTreeObserver.dispatchOnGlobalLayout()
            }
            shown
        }
        // Returns the first bound page of type T, skipping any unbound one left from an earlier
        // pass.
        return fragments().filterIsInstance<T>().first { it.bound() }
    }

    // Its view is there and its content is bound: not yet, or no longer, cleared.
    private fun Fragment.bound() = view != null && runCatching { (this as AutoInflatingInFrameFragment).binding }.isSuccess

    private fun MainActivity.zoneRows(count: Int): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.parking_zone_list_holder)
        // Waits until the zone list is shown and its adapter holds count rows, then lays the list
        // out so the children exist.
        idleUntil { list.visibility == View.VISIBLE && list.adapter?.itemCount == count }
        layOut(list)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /**
     * Clicks the item at position in the latest dialog's list, as a tap on that row would.
     */
    private fun pick(position: Int) = latestDialog().listView.performItemClick(null, position, position.toLong())

    /** Google's map engine is not in the host: a stand-in delegate whose camera stands at Budapest. */
    private fun <T> engine(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        when (val result = method.returnType) {
            // Every method returning a camera position reports the same fixed camera at zoom 14.
            CameraPosition::class.java -> CameraPosition(LatLng(47.4979, 19.0402), 14f, 0f, 0f)
            // Methods returning an object wrapper get a wrapper around a plain object.
            IObjectWrapper::class.java -> ObjectWrapper.wrap(Any())
            // A proxy that returns null for a primitive return type throws, so primitive results
            // get false or zero. Interface results are proxied again the same way, and anything
            // else, void included, gets null.
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Long.TYPE -> 0L
            else -> if (result.isInterface) engine(result) else null
        }
    })

    @Suppress("UNCHECKED_CAST")
    private fun MapView.waitingCallbacks(): List<OnMapReadyCallback> {
        // MapView's single instance field holds a helper object.
        val helper = MapView::class.java.declaredFields.single { !Modifier.isStatic(it.modifiers) }.apply { isAccessible = true }.get(this)
        // The helper's single List field holds the OnMapReadyCallback objects still waiting for a
        // map.
        return helper.javaClass.declaredFields.single { List::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(helper) as List<OnMapReadyCallback>
    }

    /**
     * A prepared street parking in zone Z1 (code 1001): total 500, being the 450 tariff plus 50
     * comfort cost. It ends in 30 minutes, and its prepare window closes in 10.
     */
    private fun prepared() = """{"parkingTransactionId":"p1","total":500.0,"platformComfortCost":50.0,"startTime":"${iso(Date())}",""" +
        """"endTime":"${iso(Date(System.currentTimeMillis() + 1_800_000))}","prepareExpiry":"${iso(Date(System.currentTimeMillis() + 600_000))}",""" +
        """"zoneDetails":{"zoneName":"Z1","zoneCode":"1001","zoneType":"ONSITE","zoneTarif":450.0,"isFixTicketZone":false,"isEstimatedTarif":false}}"""

    /**
     * A null url becomes the JSON literal null, because let is skipped and the template prints
     * "null"; a given url is quoted.
     */
    private fun status(status: String, url: String?) = """{"parkingTransactionId":"p1","externalPaymentId":"pay-p1",""" +
        """"paymentRedirectUrl":${url?.let { "\"$it\"" }},"status":"$status","states":["WAITING_FOR_PAYMENT_TRANSACTION"],"errorMessage":null}"""

    /**
     * v1 (ABC123) is the default vehicle and v2 (XYZ789) the other one.
     */
    private fun vehicles() = backend.answer("GET /api/v2/vehicle/", "[" + vehicleJson("v1", "Work", "CAR", "ABC123", "HU", true) + "," +
        vehicleJson("v2", "Home", "CAR", "XYZ789", "HU", false) + "]")

    // The signed-in user's street page: the map asks for the nearby zones, the first zone of the
    // selector is picked, and the page is back with the default vehicle chosen.
    private fun startStreetParkingWithTheFirstZone(): MainActivity {
        backend.signIn()
        vehicles()
        backend.answer("GET /api/v1/nmfr/parking/zones/nearby", data("zones/nearby.json"))
        backend.answer("GET /api/v1/nmfr/parking/zones", data("zones.json"))
        val activity = start("/parking/start")
        // secondChip switches the pager to the street page.
        activity.page<ParkingStartFragment>().binding.secondChip.performClick()
        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate::class.java))
        // The map wraps a proxied delegate, and the waiting ready callbacks are called by hand
        // with it, since no map engine will call them.
        val map = GoogleMap(engine(IGoogleMapDelegate::class.java))
        activity.page<ParkingStreetFragment>().binding.mapView.waitingCallbacks().forEach { it.onMapReady(map) }
        // The nearby-zones request shows that the map position reached the page.
        idleUntil { backend.requested("GET /api/v1/nmfr/parking/zones/nearby").isNotEmpty() }
        activity.page<ParkingStreetFragment>().binding.bottomSheet.zoneSelector.root.performClick()
        settle()
        // Picking the one zone row returns to the tabbed frame.
        activity.zoneRows(1)[0].performClick()
        idleUntil { activity.screenUrl!!.startsWith("/tabbed_frame_by_item_id/") }
        val sheet = activity.page<ParkingStreetFragment>().binding.bottomSheet
        // Waits until the default vehicle is in ParkingSession and its selector shows.
        idleUntil { sheet.vehicleSelector.root.visibility == View.VISIBLE && ParkingSession.vehicle != null }
        return activity
    }

    // The street page asks for the zones near the map's position; a zone from the zone
    // selector, another vehicle from the picker and 30 minutes are prepared and lead to the summary.
    @Test
    fun streetParkingIsPreparedFromZoneVehicleAndDuration() {
        val activity = startStreetParkingWithTheFirstZone()
        backend.answer("POST /api/v1/nmfr/parking/prepare", prepared())
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "PREPARED", minutesLeft = 30))
        val sheet = activity.page<ParkingStreetFragment>().binding.bottomSheet
        // The zone hint shows the code of the picked zone, 1001.
        assertEquals("1001", sheet.zoneSelector.hint.text.toString())
        sheet.vehicleSelector.root.performClick()
        // pick(1) chooses XYZ789, the non-default vehicle; pick(2) below gives 30 minutes, as the
        // prepare body shows.
        pick(1)
        sheet.expirySelector.root.performClick()
        pick(2)
        sheet.prepareParkingButton.performClick()
        idleUntil { activity.screenUrl == "/parking/summary" }

        val nearby = backend.requests.first { it.startsWith("GET /api/v1/nmfr/parking/zones/nearby") }
        // The nearby-zones call carries the user's bearer token.
        assertTrue(nearby, nearby.contains("Bearer"))
        val prepare = backend.requested("POST /api/v1/nmfr/parking/prepare").single()
        // Zone code and duration are expected next to each other in the body.
        assertTrue(prepare, prepare.contains(""""zoneCode":"1001","maxPlannedTime":30"""))
        assertTrue(prepare, prepare.contains("XYZ789"))
    }

    // The longest offered duration stays chosen when another vehicle is picked.
    @Test
    fun longestDurationStaysChosenWhenAnotherVehicleIsPicked() {
        val activity = startStreetParkingWithTheFirstZone()
        val sheet = activity.page<ParkingStreetFragment>().binding.bottomSheet
        sheet.expirySelector.root.performClick()
        // The last row of the duration dialog is the longest offer.
        val longest = latestDialog().listView.count - 1
        pick(longest)
        val minutes = ParkingSession.duration
        sheet.vehicleSelector.root.performClick()
        pick(1)

        // At least three durations are offered, so the longest is neither the first nor the second
        // row.
        assertTrue(longest.toString(), longest > 1)
        // ParkingSession.maxDuration holds the longest choice as its row index, and the chosen
        // duration survives the change of vehicle.
        assertEquals(longest, ParkingSession.maxDuration)
        assertEquals(minutes, ParkingSession.duration)
    }

    // The garage page takes its zone from the city's garages (search filters them), the
    // default vehicle and the ticket number.
    @Test
    fun garageParkingIsPreparedWithZoneFromTheCityAndTicketNumber() {
        backend.signIn()
        vehicles()
        backend.answer("GET /api/v1/nmfr/parking/cities", data("cities.json"))
        backend.answer("GET /api/v1/nmfr/parking/zones/city/BUDAPEST", data("zones/city/BUDAPEST.json"))
        backend.answer("POST /api/v1/nmfr/parking/prepare", prepared())
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "PREPARED", minutesLeft = 30))
        val activity = start("/parking/start")
        // firstChip switches the pager to the garage page.
        activity.page<ParkingStartFragment>().binding.firstChip.performClick()
        activity.page<ParkingGarageFragment>().binding.zoneSelector.root.performClick()
        settle()
        // The city dropdown starts on BUDAPEST, whose zones the garage list loads.
        assertEquals("BUDAPEST", activity.screen.findViewById<TextView>(R.id.parking_zone_dropdown).text.toString())
        activity.zoneRows(1)
        // setQuery with submit true filters at once; "nowhere" matches no garage and shows the
        // empty label.
        activity.findViewById<SearchView>(R.id.zone_list_search_view).setQuery("nowhere", true)
        idleUntil { activity.screen.findViewById<View>(R.id.parking_no_zones_label).visibility == View.VISIBLE }
        // Lowercase "g-20" still finds garage G-20.
        activity.findViewById<SearchView>(R.id.zone_list_search_view).setQuery("g-20", true)
        activity.zoneRows(1)[0].performClick()
        idleUntil { activity.screenUrl!!.startsWith("/tabbed_frame_by_item_id/") }
        val garage = activity.page<ParkingGarageFragment>().binding
        // The prepare button is enabled once both zone and vehicle are set.
        idleUntil { ParkingSession.vehicle != null && garage.prepareParkingButton.isEnabled }
        garage.ticketNumber.setText("T-77")
        garage.prepareParkingButton.performClick()
        idleUntil { activity.screenUrl == "/parking/summary" }

        val prepare = backend.requested("POST /api/v1/nmfr/parking/prepare").single()
        // Garage parkings send the ticket number and a maxPlannedTime of 0.
        assertTrue(prepare, prepare.contains(""""zoneCode":"G-20","ticketNumber":"T-77","maxPlannedTime":0"""))
        // ABC123 is the default vehicle.
        assertTrue(prepare, prepare.contains("ABC123"))
    }

    // The garage picked before is marked when the garage list opens again.
    @Test
    fun garagePickedBeforeIsMarkedWhenTheListOpensAgain() {
        backend.signIn()
        vehicles()
        backend.answer("GET /api/v1/nmfr/parking/cities", data("cities.json"))
        backend.answer("GET /api/v1/nmfr/parking/zones/city/BUDAPEST", data("zones/city/BUDAPEST.json"))
        val activity = start("/parking/start")
        activity.page<ParkingStartFragment>().binding.firstChip.performClick()
        activity.page<ParkingGarageFragment>().binding.zoneSelector.root.performClick()
        settle()
        activity.zoneRows(1)[0].performClick()
        idleUntil { activity.screenUrl!!.startsWith("/tabbed_frame_by_item_id/") }
        // The garage list opens a second time after the first pick.
        activity.page<ParkingGarageFragment>().binding.zoneSelector.root.performClick()
        settle()

        val row = activity.zoneRows(1)[0]
        assertEquals("G-20", row.findViewById<TextView>(R.id.parking_name_text).text.toString())
        // The earlier pick is marked by the selected state of its icon.
        assertTrue(row.findViewById<View>(R.id.parking_icon_image).isSelected)
    }

    // The summary shows the prepared parking and preselects the last used billing entry;
    // continuing starts the parking with it and opens the payment.
    @Test
    fun summaryStartsTheParkingWithTheLastUsedBillingEntry() {
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "PREPARED", minutesLeft = 30))
        // b1 names a person and b2 a company.
        backend.answer("GET /api/v2/iam-management/profile/me/billing/mobile",
            billingList(listOf(billingJson("b1", "Anna", "Kovacs")), listOf(billingJson("b2", null, null, "Obrevik Kft", "10384709-2-41"))))
        backend.answer("POST /api/v1/nmfr/parking/start", status("PREPARED", null))
        backend.answer("GET /api/v1/nmfr/parking/p1/status", status("PREPARED", "https://pay.example/p1"))
        launchedActivity = start(null)
        // Stores b2 as the last used entry, under "ext-1", before the summary opens.
        BillingModule.instance.billingService.setLastUsedBillingId("ext-1", "b2").blockingAwait()
        // Opens the summary for p1 with total 500 and a payment expiry 10 minutes ahead.
        navigator.parkingSummary("p1", 500.0, Date(System.currentTimeMillis() + 600_000))
        settle()
        val screen = launchedActivity!!.screen
        // The billing dropdown shows the company name once b2 is preselected.
        idleUntil { screen.findViewById<TextView>(R.id.parking_dropdown).text.contains("Obrevik Kft") }
        // These views show the 450 Ft tariff, the 500 Ft total and the zone name.
        assertEquals("450 Ft", screen.findViewById<TextView>(R.id.parking_plate_text).text.toString())
        assertEquals("500 Ft", screen.findViewById<TextView>(R.id.parking_start_text).text.toString())
        assertEquals("Z1", screen.findViewById<TextView>(R.id.parking_note_text).text.toString())
        screen.findViewById<View>(R.id.parking_continue_to_payment).performClick()
        idleUntil { launchedActivity!!.screenUrl == "/parking/payment" }

        // The start request names the preselected billing entry.
        assertTrue(backend.requested("POST /api/v1/nmfr/parking/start").single().endsWith("""{"parkingTransactionId":"p1","billingInfoId":"b2"}"""))
        // The payment screen receives the same billing id in its arguments.
        assertEquals("b2", launchedActivity!!.screenArguments!!.getString("ARGUMENT_PARKING_BILLING_ID"))
    }

    // Once the provider has taken the payment (set by this test) and returns to the app's
    // page, polling finds the parking running and shows the successful start.
    @Test
    fun paidPaymentLeadsToTheSuccessfulStart() {
        backend.signIn()
        // At first, the status gives the provider page while the parking is still PREPARED.
        backend.answer("GET /api/v1/nmfr/parking/p1/status", status("PREPARED", "https://pay.example/p1"))
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "RUNNING", minutesLeft = 60))
        launchedActivity = start(null)
        navigator.navigateToPayment("p1", "b1", System.currentTimeMillis() + 600_000)
        settle()
        val web = launchedActivity!!.screen.findViewById<WebView>(R.id.parking_web)
        idleUntil { shadowOf(web).lastLoadedUrl == "https://pay.example/p1" }

        // The answer changes to RUNNING before the app's return address is reached, so the next
        // poll finds the parking running.
        backend.answer("GET /api/v1/nmfr/parking/p1/status", status("RUNNING", null))
        // A redirect to the app's return page, as the provider makes after taking payment.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://smartcity.example/parking/return"))
        idleUntil { launchedActivity!!.screenUrl == "/parking/successful-parking-start" }
        idleUntil { texts(launchedActivity!!.screen).containsAll(listOf("ABC123", "Z1", "500 Ft")) }
    }

    // The details of a running parking in a daily-ticket zone: fees, no stop button.
    @Test
    fun detailsOfADailyTicketParkingShowTheFeesWithoutStop() {
        backend.signIn()
        // The same parking, made a daily-ticket zone by switching isFixTicketZone to true.
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "RUNNING", minutesLeft = 60).replace("\"isFixTicketZone\":false", "\"isFixTicketZone\":true"))
        backend.answer("GET /api/v1/nmfr/parking/zones/1001", data("zones/1001.json"))
        launchedActivity = start(null)
        navigator.parkingDetails("p1")
        settle()
        val sheet = (launchedActivity!!.fragments().first { it is ParkingDetailsFragment } as ParkingDetailsFragment).binding.bottomSheetContent
        idleUntil { sheet.totalValue.text.toString() == "500 Ft" }

        // Tariff 450 plus comfort cost 50 gives the 500 total awaited above, followed by plate and
        // zone name.
        assertEquals(listOf("450 Ft", "50 Ft", "ABC123", "Z1"), listOf(sheet.parkingFeeValue, sheet.comfortCostValue, sheet.vehicleValue, sheet.zoneNameValue).map { it.text.toString() })
        assertEquals(View.VISIBLE, sheet.dailyTicketLabel.visibility)
        assertTrue(sheet.stopParkingButton.visibility != View.VISIBLE)
    }

    // The details of a stopped parking label its end time as stopped.
    @Test
    fun detailsOfAStoppedParkingLabelTheEndAsStopped() {
        backend.signIn()
        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "STOPPED", minutesLeft = 0))
        backend.answer("GET /api/v1/nmfr/parking/zones/1001", data("zones/1001.json"))
        launchedActivity = start(null)
        navigator.parkingDetails("p1")
        settle()
        val sheet = (launchedActivity!!.fragments().first { it is ParkingDetailsFragment } as ParkingDetailsFragment).binding.bottomSheetContent
        idleUntil { sheet.totalValue.text.toString() == "500 Ft" }

        // For a stopped parking the end time is labelled Stopped, and its value still holds a
        // time.
        assertEquals("Stopped", sheet.endTimeLabel.text.toString())
        assertTrue(sheet.endTimeValue.text.toString(), sheet.endTimeValue.text.any { it.isDigit() })
    }

    // When the stopped parking fails to load, the button shown loads it again.
    @Test
    fun stoppedParkingThatFailedToLoadIsLoadedAgainFromItsButton() {
        backend.signIn()
        // An empty 500 makes the first load fail.
        backend.answer("GET /api/v1/nmfr/parking/p1", "", 500)
        launchedActivity = start(null)
        navigator.successfulStop("p1", false)
        settle()
        val restart = launchedActivity!!.screen.findViewById<View>(R.id.parking_restart)
        idleUntil { restart.visibility == View.VISIBLE }

        backend.answer("GET /api/v1/nmfr/parking/p1", parkingJson("p1", "STOPPED", minutesLeft = 0))
        // Once the answer has changed, the restart button loads the parking again and its 450 Ft
        // tariff appears.
        restart.performClick()
        idleUntil { texts(launchedActivity!!.screen).contains("450 Ft") }
    }

    // The menu item, the dashboard shortcut and the navigator's routes.
    @Test
    fun menuItemShortcutAndNavigatorOpenTheParkingScreens() {
        val activity = start(null).also { launchedActivity = it }
        // The menu state lists items by group, and exactly one of them opens /parking/start.
        val item = activity.menuPresenter.state.blockingFirst().values.flatten().single { it.moduleUrl == "/parking/start" }
        assertEquals("Parking", activity.getString(item.textId))
        // The shortcut view is created and added to the screen, so it is attached before it is
        // clicked.
        val view = NmfrParkingModule.instance.component.parkingDashboardComponent.dashboardItem.createView(activity)
        (activity.screen as ViewGroup).addView(view)
        assertTrue(texts(view).contains("Parking"))
        view.getChildAt(0).performClick()
        settle()
        // The shortcut opens the tabbed frame at the parking item's string id.
        assertEquals("/tabbed_frame_by_item_id/${com.obrevik.omv.R.string.menuItemNmfrParking}", activity.screenUrl)

        navigator.zoneSelector("OFFSITE")
        settle()
        assertEquals("OFFSITE", activity.screenArguments!!.getString("ARGUMENT_ZONE_TYPE"))
        navigator.parkingLists(1)
        settle()
        assertEquals(1, activity.screenArguments!!.getInt("ARGUMENT_PRESELECTED_PARKING_PAGE"))
        navigator.parkingStart()
        settle()
        assertEquals("/parking/start", activity.screenUrl)
        // After the navigator's three routes, only one entry is on the back stack.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    // The dashboard shortcut detached and attached again (as its list recycles it) keeps one layout.
    @Test
    fun dashboardShortcutAttachedAgainKeepsOneLayout() {
        val activity = start(null)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val view = NmfrParkingModule.instance.component.parkingDashboardComponent.dashboardItem.createView(activity)
        content.addView(view)
        // Kotlin evaluates attachAgain first, so childCount is read after the reattach and must
        // equal what attachAgain returns.
        assertEquals(view.attachAgain(), view.childCount)
    }

    // A parking that ends within the reminder window is reminded at its end: end time, fee
    // and the app's parking deep link.
    @Test
    fun reminderNotificationShowsEndTimeFeeAndOpensTheParking() {
        // Ten minutes left lies inside the 15-minute reminder window, so the reminder comes at the
        // end.
        backend.answer("GET /api/v1/nmfr/parking/list/RUNNING", "[" + parkingJson("p1", "RUNNING", minutesLeft = 10) + "]")
        // The expected end is 600_000 ms, ten minutes, from now, matching minutesLeft = 10.
        val end = Date(System.currentTimeMillis() + 600_000)
        backend.signIn()
        start(null)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        idleUntil { work.getWorkInfosByTag(PARKING_NOTIFICATION_WORK_TAG).get().isNotEmpty() }
        // Each round moves the main looper one minute forward and stops once a notification
        // exists.
        com.obrevik.user.waitUntil({ work.getWorkInfosByTag(PARKING_NOTIFICATION_WORK_TAG).get().toString() }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            notifications.allNotifications.isNotEmpty()
        }

        val notification = notifications.allNotifications.single()
        assertEquals("Your parking ended at ${end.formatTime()}. Fee paid: 500 Ft", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        // Tapping the notification opens the app's nmfr_parking deep link.
        assertEquals("com.obrevik.omv://nmfr_parking", shadowOf(notification.contentIntent).savedIntent.dataString)
    }

    // The reminder's link opens the parking tab.
    @Test
    fun reminderLinkOpensTheParkingTab() {
        // The app is launched straight from that deep link.
        val activity = launchMain(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("com.obrevik.omv://nmfr_parking"))).get()
        idleUntil { activity.screenUrl == "/tabbed_frame_by_item_id/${com.obrevik.omv.R.string.menuItemNmfrParking}" }
        val frame = activity.supportFragmentManager.findFragmentById(com.obrevik.omv.R.id.container)!!
        // The tabbed frame hosts the start fragment as its child.
        idleUntil { frame.childFragmentManager.fragments.any { it is ParkingStartFragment } }
    }

    /**
     * A main-frame redirect request for url, handed to the WebView client as the page's
     * navigation.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    companion object {
        /**
         * One backend serves the whole class, and setUp clears it before each test.
         */
        @ClassRule
        @JvmField
        val backend = AppBackend()

        /**
         * UTC ISO-8601 with milliseconds and a literal Z, the format of every time in these JSON
         * answers.
         */
        fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

        fun parkingJson(id: String, status: String, minutesLeft: Int): String {
            val now = System.currentTimeMillis()
            // Started 10 minutes ago. minutesLeft * 60_000L is a Long, so 60 gives 3_600_000 ms,
            // one hour ahead. Total 500 is the 450 tariff plus 50 comfort cost, and the vehicle is
            // the default ABC123.
            return """{"parkingTransactionId":"$id","paymentTransactionId":"pay-$id","status":"$status",""" +
                """"startTime":"${iso(Date(now - 600_000))}","endTime":"${iso(Date(now + minutesLeft * 60_000L))}",""" +
                """"total":500.0,"platformComfortCost":50.0,""" +
                """"zoneDetails":{"zoneName":"Z1","zoneCode":"1001","zoneType":"ONSITE","zoneTarif":450.0,"isFixTicketZone":false,"isEstimatedTarif":false},""" +
                """"vehicle":${vehicleJson("v1", "Work", "CAR", "ABC123", "HU", true)}}"""
        }
    }
}
