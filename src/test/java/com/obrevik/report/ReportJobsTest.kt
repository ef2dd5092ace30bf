/*
 * Robolectric tests of the report screens, driving MainActivity against one backend shared by the
 * whole class. Each test resets the backend's answers and recorded requests, starts the app with
 * start(), opens a route through the router and waits with idleUntil or settle. It then checks the
 * views and the recorded requests, which it matches as text that begins with the method and path.
 * Pushes are fed through the FCM service to reach the open details screen.
 */
package com.obrevik.report

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.obrevik.common.navigation.ReportModuleNavigator
import com.obrevik.push.SmartCityFirebaseMessagingService
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.TestBackend
import com.obrevik.user.layOut
import com.obrevik.user.signInThroughApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.obrevik.smartcity.screen
import com.obrevik.smartcity.pickPicture
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Prefix of every report endpoint; answers and request checks are keyed on "METHOD path" built
 * from it.
 */
private const val API = "/smartcity.example/api/v1/crm/problem-report"
/**
 * Reused as the titles of the category, of each list item and of the details, so the same category
 * text is shown everywhere.
 */
private const val TITLES = """[{"language":"hu","text":"Kátyú"},{"language":"en","text":"Pothole"}]"""

@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

    companion object {
        /**
         * Shared by every test in the class; it exists from startBackend until stopBackend, and
         * reset clears what one test left behind.
         */
        private lateinit var backend: TestBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestBackend()
            // Set before any test launches the app, so the app sends its requests to this backend.
            System.setProperty("smartcity.backend", backend.base())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    /**
     * Builds one list entry; the list shows its description, and status decides what a status
     * filter keeps.
     */
    private fun report(id: String, description: String, status: String) =
        """{"id":"$id","categoryTitles":$TITLES,"createdAt":"2026-12-01T09:30:00","public":true,"description":"$description",
            "status":"$status","rating":null,"coordinate":{"lat":47.49,"lng":19.04}}"""

    /**
     * Runs before each test because the backend outlives single tests, so stale answers or
     * requests would leak into the next one.
     */
    @Before
    fun reset() {
        // A finished report opens the next list on the own reports once; each test starts unmarked.
        com.obrevik.report.util.NavigationHelper.setEnabled(false)
        backend.answers.clear()
        backend.requests.clear()
        // The guest token answer lets the app's start-up guest login finish before any sign-in.
        backend.answer("POST /backend.example/api/v2/iam/auth/web/open", body = """{"accessToken":"guest-token","userId":"guest-1"}""")
        backend.answer("GET /backend.example/api/v2/place/types/valid", body = "[]")
        backend.answer("GET $API/categories", body = """{"results":[{"id":"c1","icon":"pothole","titles":$TITLES}],"resultsLength":1}""")
        // Two public reports in this order: r1 inProgress, r2 closed; the list is expected to show
        // them in the same order.
        backend.answer("GET $API/public", body = """{"results":[${report("r1", "Deep pothole", "inProgress")},
            ${report("r2", "Broken bench", "closed")}],"resultsLength":2}""")
        // Own reports hold only r3 with status opened, so a CLOSED filter hides it.
        backend.answer("GET $API/own", body = """{"results":[${report("r3", "My report", "opened")}],"resultsLength":1}""")
    }

    /**
     * Signs in before dispatching the route, so the screen opened by the route loads with the
     * signed-in state.
     */
    private fun start(route: String, signedIn: Boolean): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        if (signedIn) backend.signInThroughApp()
        activity.router.dispatch(route)
        settle()
        return activity
    }

    /**
     * Returns the valueText of each child the RecyclerView has laid out, in child order.
     */
    private fun MainActivity.listTexts(): List<String> {
        val list = layOut(screen.findViewById<RecyclerView>(R.id.list_recycler_view))
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.valueText).text.toString() }
    }

    // Public reports in the list; signed in, own reports; the status filter; adding needs login.
    @Test
    fun reportListShowsPublicAndOwnReportsAndFiltersByStatus() {
        val guest = start("/report_list", signedIn = false)
        idleUntil { guest.listTexts() == listOf("Deep pothole", "Broken bench") }
        // As a guest, add keeps the list screen and shows a dialog instead of opening the report
        // form.
        guest.screen.findViewById<View>(R.id.add_button).performClick()
        settle()
        assertEquals("/report_list", guest.screenUrl)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)

        val user = start("/report_list", signedIn = true)
        // Signed in, the list still starts on the two public reports before the own-reports chip
        // is chosen.
        idleUntil { user.listTexts().size == 2 }
        val presenter = (user.supportFragmentManager.findFragmentById(com.obrevik.omv.R.id.container) as com.obrevik.report.list.ui.ReportListFragment).presenter
        // CLOSED keeps only r2, so the public list becomes just "Broken bench".
        presenter.addStatusFilter(com.obrevik.report.domain.model.ReportStatus.CLOSED)
        presenter.loadReports()
        idleUntil { user.listTexts() == listOf("Broken bench") }
        // The second chip switches to own reports; waiting for the GET to own shows the switch
        // took effect.
        user.screen.findViewById<View>(R.id.list_second_chip).performClick()
        idleUntil { backend.requests.any { it.startsWith("GET $API/own") } }
        // With the filter still CLOSED, the own report r3 (opened) is hidden; removing the filter
        // and reloading shows "My report".
        presenter.removeStatusFilter(com.obrevik.report.domain.model.ReportStatus.CLOSED)
        presenter.loadReports()
        idleUntil { user.listTexts() == listOf("My report") }
    }

    // A tapped status chip of the filter dialog is checked and filters the list.
    @Test
    fun statusChipFiltersTheList() {
        val activity = start("/report_list", signedIn = false)
        idleUntil { activity.listTexts().size == 2 }
        // The filter menu item opens an AlertDialog whose chips carry their ReportStatus as tag.
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.report_filter)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val chips = dialog.findViewById<com.google.android.material.chip.ChipGroup>(R.id.filter_chip_group)!!
        (0 until chips.childCount).map { chips.getChildAt(it) }.single { it.tag == com.obrevik.report.domain.model.ReportStatus.CLOSED }.performClick()
        // The positive button applies the checked chip; CLOSED leaves only r2.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.listTexts() == listOf("Broken bench") }
    }

    // Location allowed but the phone's location services cannot give a last location: the
    // list still shows the reports.
    @Test
    fun reportListShowsWithLocationAllowedButNoLocationService() {
        // Both location permissions are granted before start, so the list runs its located path.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start("/report_list", signedIn = false)
        idleUntil { activity.listTexts() == listOf("Deep pothole", "Broken bench") }
        settle()
        // The screen stays the list: the missing last location neither navigates away nor blocks
        // loading.
        assertEquals("/report_list", activity.screenUrl)
    }

    // The details of a closed own report, with its response; a like is sent as PUT rating.
    @Test
    fun detailsShowTheReportAndSendTheRating() {
        // The details answer includes a response, which the test expects to find in details_date.
        backend.answer("GET $API/own/r2", body = """{"categoryTitles":$TITLES,"createdAt":"2026-11-20T15:10:00","description":"Broken bench",
            "status":"closed","images":[],"response":{"createdAt":"2026-11-22T10:00:00","response":"Repaired.","imageIds":[]},
            "rating":null,"coordinate":{"lat":47.5,"lng":19.04},"address":"Budapest, Fő utca 1."}""")
        // Answered 204, so the rating call gets no body back.
        backend.answer("PUT $API/own/r2/rating", code = 204)
        val activity = start("/report/details/r2/false", signedIn = true)
        val screen = activity.screen
        idleUntil { screen.findViewById<TextView>(R.id.details_description).text.toString() == "Broken bench" }
        assertEquals("Repaired.", screen.findViewById<TextView>(R.id.details_date).text.toString())
        // The second chip sends a like; the wait matches the PUT path and the JSON body at the end
        // of the request text.
        screen.findViewById<View>(R.id.details_second_chip).performClick()
        idleUntil { backend.requests.any { it.startsWith("PUT $API/own/r2/rating") && it.endsWith("""{"rating":"like"}""") } }
    }

    // A new report with a picked photo is sent as multipart, then the finish screen; done shows the message.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked file as the start command does
    fun newReportIsSentAndFinished() {
        backend.answer("POST $API", code = 201)
        val activity = start("/report", signedIn = true)
        val fragment = activity.supportFragmentManager.findFragmentById(com.obrevik.omv.R.id.container) as com.obrevik.report.reporting.ui.ReportingFragment
        val screen = activity.screen
        val dropdown = screen.findViewById<com.google.android.material.textfield.MaterialAutoCompleteTextView>(R.id.categoryDropdown)
        // The adapter fills once the categories answer arrives; it holds one entry, category c1.
        idleUntil { dropdown.adapter?.count == 1 }
        dropdown.listSelection = 0
        // The item click at position 0 selects c1 in the presenter; setText with filtering off
        // only shows the title without reopening the dropdown.
        dropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        dropdown.setText("Pothole", false)
        screen.findViewById<TextView>(R.id.searchInput).text = "A hole in the road"
        // The location is set through the presenter directly rather than through a map or GPS.
        fragment.presenter.updateLocation(com.obrevik.report.domain.model.Coordinates(47.49, 19.04))
        settle()
        // Add photo: the phone's gallery answers with a JPEG file, then the cropper with it cropped.
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.PickActivity")
        // A gallery that handles ACTION_PICK for content URIs lets the picker intent resolve.
        shadowOf(activity.packageManager).apply { addActivityIfNotPresent(gallery) }
            .addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_PICK).apply { addDataScheme("content") })
        activity.pickPicture(screen.findViewById(R.id.firstChip))
        val slot = screen.findViewById<ImageView>(R.id.firstIcon)
        assertEquals(View.VISIBLE, slot.visibility)
        // 400 is the width of the JPEG pickPicture writes, so the slot shows the picked file.
        assertEquals(400, (slot.drawable as BitmapDrawable).bitmap.width)
        screen.findViewById<View>(R.id.submitButton).performClick()
        idleUntil { activity.screenUrl == "/report/finish" }
        // The space after API keeps POST requests to sub-paths out of the match, leaving exactly
        // the report submit.
        val sent = backend.requests.single { it.startsWith("POST $API ") }
        // The multipart body must carry the category id c1, the description and the latitude.
        assertTrue(sent.contains("name=\"reportCategoryId\"") && sent.contains("c1") && sent.contains("A hole in the road") && sent.contains("47.49"))
        assertTrue(sent.contains("name=\"image\"; filename=\"image\"") && sent.contains("Content-Type: image/jpeg"))

        activity.screen.findViewById<View>(R.id.finishButton).performClick()
        settle()
        // Done shows report_sent_message as a toast.
        assertEquals(activity.getString(R.string.report_sent_message), ShadowToast.getTextOfLatestToast())
    }

    // Finishing a report added on a reset stack returns to the report's tabbed frame with the message.
    @Test
    fun finishOnAResetStackReturnsToTheReportFrameWithTheMessage() {
        // Starting on a places screen means the report's own frame is not on the stack.
        val activity = start("/places/restaurant", signedIn = true)
        val navigator = RouterDispatcherReportModuleNavigator(activity.router)
        navigator.createReport()
        settle()
        // createReport followed by reportFinished puts the finish screen on top of the report
        // form.
        navigator.reportFinished()
        settle()
        activity.screen.findViewById<View>(R.id.finishButton).performClick()
        settle()
        // Done rebuilds the stack: a single entry, the tabbed frame of the report menu item.
        assertEquals("/tabbed_frame_by_item_id/${com.obrevik.omv.R.string.menuItemReport}", activity.screenUrl)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(activity.getString(R.string.report_sent_message), ShadowToast.getTextOfLatestToast())
    }

    // The menu item and the navigator's routes.
    @Test
    fun menuItemAndNavigatorRoutes() {
        val activity = start("/places/restaurant", signedIn = false)
        // The module exposes exactly one menu item, pointing at the report list.
        assertEquals("/report_list", ReportModule.instance.moduleMenuItems.single().moduleUrl)
        val navigator: ReportModuleNavigator = RouterDispatcherReportModuleNavigator(activity.router)
        val from = activity.screenUrl
        // reportDetails(true, "r1") builds the route "/report/details/r1/true".
        navigator.reportDetails(true, "r1")
        settle()
        assertEquals("/report/details/r1/true", activity.screenUrl)
        // Back from the details returns to the screen it was opened from; the app stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // Back pops the details and returns to the screen recorded before it opened, and the
        // activity does not finish.
        assertEquals(from, activity.screenUrl)
        assertFalse(activity.isFinishing)
        navigator.createReport()
        settle()
        assertEquals("/report", activity.screenUrl)
    }

    // A pushed link (as the FCM service publishes its deepLink) for the open report loads it
    // again and shows the new answer; one for another report's id does nothing.
    @Test
    fun pushForTheOpenReportReloadsItAndOneForAnotherReportDoesNot() {
        // Details without status, images or response; only the description changes between
        // answers.
        val details = { text: String -> """{"categoryTitles":$TITLES,"createdAt":"2026-11-20T15:10:00","description":"$text","coordinate":{"lat":47.5,"lng":19.04}}""" }
        // Each call runs the FCM service with a notification body and the given deepLink, as a
        // real push would.
        val push = { link: String -> Robolectric.setupService(SmartCityFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(
            Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Report updated"); putString("deepLink", link) })) }
        backend.answer("GET $API/own/p11", body = details("Old answer"))
        val description = start("/report/details/p11", signedIn = true).screen.findViewById<TextView>(R.id.details_description)
        idleUntil { description.text.toString() == "Old answer" }
        // Replaces the answer, so only a reload after this line can show "New answer".
        backend.answer("GET $API/own/p11", body = details("New answer"))
        // A link for p12 must not trigger any request while p11 is open.
        push("report/details/p12")
        push("report/details/p11")
        idleUntil { description.text.toString() == "New answer" }
        // A link with the package scheme in front also reloads. GET counts: first open 1, bare p11
        // push 2, this push 3.
        push("com.obrevik.omv://report/details/p11")
        idleUntil { backend.requests.count { it.startsWith("GET $API/own/p11 ") } == 3 }
        // No request for p12 was ever sent.
        assertTrue(backend.requests.none { "p12" in it })
    }
}
