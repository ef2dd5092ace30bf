/*
 * Robolectric tests of the coupon validator screens, run end to end against one TestBackend per
 * class. Its base path is handed over through the smartcity.backend system property. Before each
 * test the canned answers, which are keyed by method and path, and the recorded requests are
 * cleared, and the guest login, place types and readable list answers are registered again. Each
 * test launches the main activity, optionally signs in with a permission list, dispatches a route
 * through the activity's router and waits with idleUntil and settle. It then checks the current
 * screen's views and the recorded request texts, which begin with method and path and end with the
 * body.
 */
package com.obrevik.couponvalidator

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.navigation.CouponValidatorModuleNavigator
import com.obrevik.couponvalidator.reader.ui.CodeReaderFragment
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenArguments
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.TestBackend
import com.obrevik.user.latestDialog
import com.obrevik.user.layOut
import com.obrevik.user.signInThroughApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.obrevik.smartcity.screen

private const val API = "/backend.example/api/v2/wallet/coupon"
/**
 * The three permissions start grants by default; the list is fetched only with all three.
 */
private const val PERMISSIONS = """["smartcity.public.admin.mobile.coupon.handlegetusablecouponsbyvalidator",
    "smartcity.public.admin.mobile.coupon.handlecouponusebyvalidator",
    "smartcity.public.admin.mobile.coupon.handlegetusedcouponstatisticsbyvalidator"]"""

@RunWith(RobolectricTestRunner::class)
class CouponValidatorJobsTest {

    companion object {
        /**
         * Shared by every test in the class, so it must be created in startBackend before any test
         * runs.
         */
        private lateinit var backend: TestBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestBackend()
            // Set before any activity of this class is launched.
            System.setProperty("smartcity.backend", backend.base())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Before
    fun reset() {
        // Clearing stops one test's overridden answers and recorded requests from reaching the
        // next.
        backend.answers.clear()
        backend.requests.clear()
        backend.answer("POST /backend.example/api/v2/iam/auth/web/open", body = """{"accessToken":"guest-token","userId":"guest-1"}""")
        backend.answer("GET /backend.example/api/v2/place/types/valid", body = "[]")
        // The readable list holds one coupon, c1, whose id matches the validate and statistics
        // paths used below.
        backend.answer("GET $API/readable", body = """{"results":[{"id":"c1","title":"Free coffee","discount":"100",
            "couponCodeType":"QR","validFrom":"2026-01-01T00:00:00","validUntil":"2026-12-31T00:00:00"}],"resultsLength":1}""")
    }

    /**
     * A null features value skips the sign-in, so the screen opens logged out.
     */
    private fun start(route: String, params: Bundle? = null, features: String? = PERMISSIONS): MainActivity {
        val activity = launchMain().get()
        // Waiting for the first screen keeps the sign-in and the dispatch from running before the
        // activity has a screen.
        idleUntil { activity.screenUrl != null }
        // Unlike a sign-in done before launch, this one happens while the activity is already
        // running.
        features?.let(backend::signInThroughApp)
        activity.router.dispatch(route, params)
        settle()
        return activity
    }

    /**
     * Returns the TextView itself; callers read its text.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)

    /**
     * The coupon id is always c1 so the backend paths match; only the title varies.
     */
    private fun coupon(title: String) = Bundle().apply { putString("couponId", "c1"); putString("couponTitle", title) }

    // The vouchers of a signed-in merchant with the three permissions.
    @Test
    fun signedInValidatorSeesTheReadableVouchers() {
        val activity = start("/couponvalidator/list")
        // Laid out once to get the list going, then again after the item arrives so its row exists
        // as child 0.
        val list = layOut(activity.screen.findViewById<RecyclerView>(R.id.recycler_view))
        idleUntil { list.adapter!!.itemCount == 1 }
        layOut(list)
        assertEquals("Free coffee", list.getChildAt(0).findViewById<TextView>(R.id.voucher_code_text).text.toString())
        // The list came from the backend, not from cached state.
        assertTrue(backend.requests.any { it.startsWith("GET $API/readable") })
        assertEquals(View.GONE, activity.screen.findViewById<View>(R.id.permission_denied_view).visibility)
    }

    // Logged out, the login dialog; without all three permissions the list is not fetched.
    @Test
    fun loggedOutTheLoginDialogAndMissingPermissionsTheDeniedView() {
        val loggedOut = start("/couponvalidator/list", features = null)
        // Logged out, the screen shows a dialog instead of loading, so the test waits for it to be
        // showing.
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(loggedOut.getString(com.obrevik.common.R.string.login_dialog_title),
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())

        // A second launch with only one of the three permissions.
        val denied = start("/couponvalidator/list", features = """["smartcity.public.admin.mobile.coupon.handlecouponusebyvalidator"]""")
        idleUntil { denied.screen.findViewById<View>(R.id.permission_denied_view).visibility == View.VISIBLE }
        // Requests were not cleared since the logged-out launch, so this covers both starts.
        assertTrue(backend.requests.none { it.startsWith("GET $API/readable") })

        // Signed in again with the permissions, the list loads and the denied view goes.
        backend.signInThroughApp(PERMISSIONS)
        // The same screen reacts to the new sign-in without another dispatch.
        val list = layOut(denied.screen.findViewById<RecyclerView>(R.id.recycler_view))
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, denied.screen.findViewById<View>(R.id.permission_denied_view).visibility)
    }

    // A scanned code is validated; valid, then "not found" and HTTP 500 are invalid.
    @Test
    fun scannedCodeIsValidatedAndTheResultShown() {
        val activity = start("/couponvalidator/reader", coupon("Free coffee"))
        // The screen under the container is the code reader, so its handleBarcode can be called
        // directly.
        val reader = activity.supportFragmentManager.findFragmentById(com.obrevik.omv.R.id.container) as CodeReaderFragment
        val screen = activity.screen

        // Feeds a code with text after a comma; the message must show only the part before it. It
        // then validates through the first button and waits for the scan icon, which marks the end
        // of that round.
        fun scanAndValidate(code: String) {
            reader.handleBarcode("$code, trailing")
            assertEquals(code, screen.text(R.id.voucher_message_text).text.toString())
            screen.findViewById<View>(R.id.first_button).performClick()
            idleUntil { screen.findViewById<View>(R.id.scan_icon).visibility == View.VISIBLE }
        }

        // An empty 204 counts as valid.
        backend.answer("POST $API/validate/c1", code = 204)
        scanAndValidate("AB12")
        assertEquals(activity.getString(R.string.voucher_valid), screen.text(R.id.status_text).text.toString())
        // The posted body is exactly the scanned code as JSON.
        assertTrue(backend.requests.any { it.startsWith("POST $API/validate/c1") && it.endsWith("""{"couponCode":"AB12"}""") })

        screen.findViewById<View>(R.id.second_button).performClick()
        // Registering the same key again gives later requests the new answer.
        backend.answer("POST $API/validate/c1", code = 400, body = """{"error":"label_error_coupon_not_found"}""")
        scanAndValidate("ZZ99")
        assertEquals(activity.getString(R.string.voucher_invalid), screen.text(R.id.status_text).text.toString())
        // After an invalid result the first button is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.first_button).visibility)

        // A server error without a body is shown as invalid too.
        backend.answer("POST $API/validate/c1", code = 500)
        scanAndValidate("ZZ98")
        assertEquals(activity.getString(R.string.voucher_invalid), screen.text(R.id.status_text).text.toString())
    }

    // Title, used count, total discount and the redemption history.
    @Test
    fun statisticsShowTheSummaryAndTheHistory() {
        // The history holds two redemptions, and sumUsedCoupons gives the count shown in the
        // label.
        backend.answer("GET $API/statistics/c1", body = """{"title":"Free coffee","discount":"1 500 Ft","sumUsedCoupons":2,
            "sumDiscount":3000,"discountType":"huf_discount_type","usedCoupons":{"results":[
            {"couponCode":"AB12","dateOfUsed":"2026-12-01T10:00:00"},{"couponCode":"CD34","dateOfUsed":"2026-12-02T11:00:00"}],"resultsLength":2}}""")
        // The title passed in is "Coffee", but the loaded title "Free coffee" is expected to
        // replace it.
        val activity = start("/couponvalidator/stats", coupon("Coffee"))
        val screen = activity.screen
        idleUntil { screen.text(R.id.summary_text).text.toString() == "Free coffee" }
        assertEquals("2 vouchers used", screen.text(R.id.label_text).text.toString())
        assertTrue(screen.text(R.id.percent_text).text.toString().endsWith(" Ft"))
        // The amount 3000 is only checked by its first digit, so grouping separators do not
        // matter.
        assertTrue(screen.text(R.id.amount_text).text.toString().startsWith("3"))
        val history = layOut(screen.findViewById<RecyclerView>(R.id.recycler_view))
        idleUntil { history.adapter!!.itemCount == 2 }
        layOut(history)
        // Rows keep the server's order, and the first one shows code AB12 in usage_count_text.
        assertEquals("AB12", history.getChildAt(0).findViewById<TextView>(R.id.usage_count_text).text.toString())
    }

    // The title passed to the screen shows while the statistics cannot be loaded.
    @Test
    fun statisticsThatFailKeepTheCouponTitle() {
        // No statistics answer is registered in this test.
        val screen = start("/couponvalidator/stats", coupon("Coffee")).screen
        // Waiting for the request and then settling lets the failed load finish before the title
        // is read.
        idleUntil { backend.requests.any { it.startsWith("GET $API/statistics/c1") } }
        settle()
        assertEquals("Coffee", screen.text(R.id.summary_text).text.toString())
    }

    // The menu item and the navigator's routes with their arguments.
    @Test
    fun menuItemAndNavigatorRoutes() {
        // Logged out is enough here, since only the menu and routes are checked.
        val activity = start("/couponvalidator/list", features = null)
        assertTrue(CouponValidatorModule.instance.moduleMenuItems.single().moduleUrl == "/couponvalidator/list")
        val navigator = RouterDispatcherCouponValidatorModuleNavigator(activity.router) as CouponValidatorModuleNavigator
        navigator.readCouponCodes("c1", "Free coffee")
        settle()
        assertEquals("/couponvalidator/reader", activity.screenUrl)
        // The navigator passes the title to the reader in the screen arguments.
        assertEquals("Free coffee", activity.screenArguments!!.getString("couponTitle"))
        navigator.showCouponStatistics("c1", "Free coffee")
        settle()
        assertEquals("/couponvalidator/stats", activity.screenUrl)
        // Back leaves the statistics and returns to the reader opened before it.
        navigator.back()
        settle()
        assertEquals("/couponvalidator/reader", activity.screenUrl)
    }
}
