/*
 * Robolectric tests of the vignette screens: the start pager with its buy and valid pages, the
 * expired list, the type picker, the summary, the payment web view and its result pages, and the
 * details screen. The UatPackage shadow is applied to every test. The tests borrow AppBackend and
 * vehicleJson from the vehicle test support and reset both the backend and VignetteHelper before
 * each test. VignetteHelper keeps the chosen vignette type across screens; tests both preset it
 * and read it back. The companion's builders produce the vignette and purchase status JSON, and
 * every status embeds a WEEK vignette whose id, total and external id the result pages are checked
 * against.
 */
package com.obrevik.nmfrvignette

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.obrevik.billing.billingJson
import com.obrevik.billing.billingList
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrvehicle.AppBackend
import com.obrevik.nmfrvehicle.vehicleJson
import com.obrevik.common.domain.model.RowType
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.util.VignetteHelper
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenArguments
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.smartcity.UatPackage
import com.obrevik.user.layOut
import com.obrevik.user.rows
import com.obrevik.user.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import com.obrevik.smartcity.launchMainAt
import com.obrevik.smartcity.screen

/**
 * Prefix shared by the v1 cost, purchase, status and purchased-list endpoints; the type list is
 * served from a separate v2 path.
 */
private const val API = "/api/v1/nmfr/motorway/vignette"

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UatPackage::class])
class NmfrVignetteJobsTest {

    /**
     * Its id veh-1 and plate match the vehicle inside each vignette JSON and the vehicle() helper.
     */
    private val car = vehicleJson("veh-1", "Work", "CAR", "ABC123", "HU", true)

    @Before
    fun setUp() {
        backend.reset()
        // VignetteHelper is object-level state, so a type kept by one test would otherwise carry
        // into the next.
        VignetteHelper.reset()
    }

    /** The start screen's pager, laid out so that its pages are created; [page] is then shown. */
    private fun MainActivity.page(page: Int): View {
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        // Chip click picks the page: 0 uses the first chip, any other value uses the second.
        screen.findViewById<View>(if (page == 0) R.id.first_chip else R.id.second_chip).performClick()
        // Laid out before and after settle, so the page the chip switched to is created;
        // findViewByPosition would otherwise return null and the !! would throw.
        layOut(pager)
        settle()
        layOut(pager)
        // ViewPager2's child 0 is its internal RecyclerView, whose layout manager holds one view
        // per page.
        return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(page)!!
    }

    // The start route (on in the UAT variant) shows the buy page and the valid list;
    // the menu item opens the expired list, which shows only vignettes that have ended.
    @Test
    fun startShowsBuyAndValidPagesAndTheMenuOpensTheExpiredList() {
        backend.signIn()
        backend.answer("GET /api/v2/vehicle/", "[$car]")
        // The answers are keyed with the query; AppBackend prefers a "path?query" key over the
        // bare path.
        backend.answer("GET $API/purchased?status=VALID", "[" + vignette("n1", "YEAR", "2026-01-01T00:00:00Z", "2099-01-31T23:59:59Z") + "]")
        // Both are INVALID: n2 has already ended, while n3 lies in the future and so has not ended
        // yet.
        backend.answer("GET $API/purchased?status=INVALID", "[" + vignette("n2", "WEEK", "2020-06-01T00:00:00Z", "2020-06-10T23:59:59Z", "INVALID") + "," +
            vignette("n3", "DAY", "2098-06-01T00:00:00Z", "2098-06-01T23:59:59Z", "INVALID") + "]")
        val activity = launchMainAt("/vignette/start")
        assertEquals("/vignette/start", activity.screenUrl)
        // The buy page's vehicle dropdown shows "plate (country)" once the vehicle list has
        // loaded.
        idleUntil { activity.page(0).findViewById<TextView>(com.obrevik.nmfrcommon.R.id.dropdownTitle).text.toString() == "ABC123 (HU)" }

        // Valid, and expired ones that have not ended yet (not yet valid), by start date.
        val valid = activity.page(1)
        idleUntil { valid.findViewById<RecyclerView>(R.id.vignette_list).adapter?.itemCount == 2 }
        // The valid page expects n1 followed by n3, by start date, and only n3 carries the
        // not-yet-valid label.
        assertEquals(listOf("Yearly national vignette", "Daily vignette"), valid.rows(R.id.vignette_list).map { it.text(R.id.vignette_type) })
        assertEquals(listOf(View.GONE, View.VISIBLE), valid.rows(R.id.vignette_list).map { it.findViewById<View>(R.id.not_yet_valid_label).visibility })

        shadowOf(activity).clickMenuItem(R.id.action_vignette_invalid)
        settle()
        // The expected route has no leading slash.
        assertEquals("vignette/invalid", activity.screenUrl)
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.vignette_list).adapter?.itemCount == 1 }
        // Only n2, which has ended, remains in the expired list.
        assertEquals(listOf("Weekly vignette"), activity.screen.rows(R.id.vignette_list).map { it.text(R.id.vignette_type) })
    }

    // Logged out: the start asks for a login and no vignette is requested.
    @Test
    fun loggedOutStartAsksForLogin() {
        val activity = launchMainAt("/vignette/start")
        idleUntil { activity.screen.findViewById<View>(com.obrevik.common.R.id.loginMessageView) != null }
        // The prefix covers every vignette endpoint under the API path.
        assertTrue(backend.requested("GET $API").isEmpty())
    }

    // Vehicle (the default one), type from the list with national and county headers and
    // search, then buy: the summary shows cost, comfort fee and total and offers the billing data.
    @Test
    fun buyPicksVehicleAndTypeThenTheSummaryShowsThePrice() {
        backend.signIn()
        backend.answer("GET /api/v2/vehicle/", "[$car]")
        backend.answer("GET /api/v2/nmfr/motorway/vignette/types", """["DAY","WEEK","YEAR","YEAR_11"]""")
        // cost 6400 plus platformComfortCost 250 gives the 6650 total shown on the summary.
        backend.answer("POST $API/cost", """{"vignetteCategory":"D1","vignetteType":"WEEK","validityStart":"2026-12-20T00:00:00Z","platformComfortCost":250.0,"cost":6400.0}""")
        // A single billing entry with id b1, which the purchase request is later expected to
        // carry.
        backend.answer("GET /api/v2/iam-management/profile/me/billing/mobile", billingList(listOf(billingJson("b1", "Ann", "Smith")), emptyList()))
        val activity = launchMainAt("/vignette/start")
        val buy = activity.page(0)
        idleUntil { buy.findViewById<TextView>(com.obrevik.nmfrcommon.R.id.dropdownTitle).text.toString() == "ABC123 (HU)" }
        // Buying is off until a type has been chosen.
        assertTrue(!buy.findViewById<View>(R.id.submit_button).isEnabled)

        buy.findViewById<View>(R.id.second_selector).performClick()
        settle()
        assertEquals("/vignette/type", activity.screenUrl)
        // The type screen receives the vehicle's type as an argument.
        assertEquals("CAR", activity.screenArguments!!.getString("ARGUMENT_SELECTED_VEHICLE_TYPE"))
        // Six rows: the four server types plus a national and a county header.
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.vignette_type_list_view).adapter?.itemCount == 6 }
        assertEquals(listOf("National vignettes", "Daily vignette", "Weekly vignette", "Yearly national vignette", "Yearly county vignettes", "Yearly county vignette 11"),
            activity.screen.rows(R.id.vignette_type_list_view).map { it.text(R.id.title) })
        // Searching "week" leaves the Weekly row along with both headers.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("week", true)
        settle()
        val rows = activity.screen.rows(R.id.vignette_type_list_view)
        assertEquals(listOf("National vignettes", "Weekly vignette", "Yearly county vignettes"), rows.map { it.text(R.id.title) })
        assertTrue(backend.requested("GET /api/v2/nmfr/motorway/vignette/types").isNotEmpty())

        // rows[1] is the Weekly row, since rows[0] is a header.
        rows[1].performClick()
        settle()
        // The choice is kept in VignetteHelper, not returned through the router.
        assertEquals("WEEK", VignetteHelper.vignetteType!!.vignetteType)
        // Reopening the start route makes the buy page read the kept type.
        activity.router.dispatch("/vignette/start")
        settle()
        val form = activity.page(0)
        assertEquals("Weekly vignette", form.findViewById<View>(R.id.second_selector).text(com.obrevik.nmfrcommon.R.id.dropdownTitle))
        form.findViewById<View>(R.id.submit_button).performClick()
        settle()
        assertEquals("/vignette/summary", activity.screenUrl)
        val summary = activity.screen
        idleUntil { summary.text(R.id.owner_text).isNotEmpty() }
        // owner_text holds the cost, fee_text the comfort fee and currency_text their sum: 6400 +
        // 250 = 6650.
        assertEquals(listOf("6,400 Ft", "250 Ft", "6,650 Ft"), listOf(R.id.owner_text, R.id.fee_text, R.id.currency_text).map { summary.text(it) })
        // The only billing entry is preselected in the dropdown field.
        assertEquals("Ann Smith, 1011 Budapest, Fo utca 1", summary.text(R.id.dropdown_field))
        // Exactly one cost request was made, and it carried the chosen WEEK type.
        assertTrue(backend.requested("POST $API/cost").single().contains("\"vignetteType\":\"WEEK\""))

        // Answered only now, so that the purchase is made from the confirm click.
        backend.answer("POST $API/purchase", status("NEW", "NEW_VIGNETTE_PURCHASE", null))
        summary.findViewById<View>(R.id.confirm_button).performClick()
        idleUntil { activity.screenUrl == "/vignette/payment" }
        // The purchase request carries the preselected billing id.
        assertTrue(backend.requested("POST $API/purchase").single().contains("\"billingInfoId\":\"b1\""))
    }

    // No vehicle yet: the selector offers to add one and opens the vehicle form; buying
    // stays off.
    @Test
    fun withoutVehiclesTheBuyPageOffersToAddOne() {
        backend.signIn()
        // An empty list puts "Add vehicle" in the first selector.
        backend.answer("GET /api/v2/vehicle/", "[]")
        val activity = launchMainAt("/vignette/start")
        val buy = activity.page(0)
        val selector = buy.findViewById<View>(R.id.first_selector)
        idleUntil { selector.text(com.obrevik.nmfrcommon.R.id.dropdownTitle) == "Add vehicle" }
        assertTrue(!buy.findViewById<View>(R.id.submit_button).isEnabled)
        selector.performClick()
        settle()
        assertEquals("/nmfrvehicle/details", activity.screenUrl)
    }

    // A type kept from an earlier choice: once the vehicle list has loaded and the vehicle
    // is preselected, buying is on.
    @Test
    fun aKeptTypeWithTheLoadedVehicleLetsTheUserBuy() {
        backend.signIn()
        backend.answer("GET /api/v2/vehicle/", "[$car]")
        // A preset WEEK type with its cost and fee stands for an earlier choice.
        VignetteHelper.vignetteType = MotorwayVignetteTypeResponse("WEEK", 6400.0, 250.0, RowType.LIST_ITEM)
        val activity = launchMainAt("/vignette/start")
        val buy = activity.page(0)
        idleUntil { buy.findViewById<TextView>(com.obrevik.nmfrcommon.R.id.dropdownTitle).text.toString() == "ABC123 (HU)" }
        // Buying turns on because both a vehicle and a type are present.
        assertTrue(buy.findViewById<View>(R.id.submit_button).isEnabled)
    }

    // Summary without billing data: the "add billing" button shows and payment stays off.
    @Test
    fun summaryWithoutBillingDataOffersToAddItAndHoldsThePaymentBack() {
        backend.signIn()
        backend.answer("POST $API/cost", """{"vignetteCategory":"D1","vignetteType":"DAY","validityStart":"2026-12-20T00:00:00Z","platformComfortCost":100.0,"cost":5000.0}""")
        backend.answer("GET /api/v2/iam-management/profile/me/billing/mobile", billingList(emptyList(), emptyList()))
        // The summary is opened directly, with the type name, the vehicle as a parcelable and the
        // current time in millis as the validation date.
        val activity = launchMainAt("/vignette/summary", Bundle().apply {
            putString("ARGUMENT_SELECTED_VIGNETTE_TYPE", "DAY")
            putParcelable("ARGUMENT_SELECTED_VEHICLE", vehicle())
            putLong("ARGUMENT_VALIDATION_DATE", Date().time)
        })
        val summary = activity.screen
        // The cost of 5000 is formatted as "5,000 Ft".
        idleUntil { summary.text(R.id.owner_text) == "5,000 Ft" }
        // cancel_button is the add-billing button here; with no billing data, confirm stays off.
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.cancel_button).visibility)
        assertTrue(!summary.findViewById<View>(R.id.confirm_button).isEnabled)
    }

    // Unpaid: the payment screen polls until the provider's page comes, loads it; on the
    // return the status is failed, and the failed page's retry starts a new purchase.
    @Test
    fun unpaidPaymentEndsOnTheFailedPageWhoseRetryStartsAgain() {
        backend.signIn()
        // The status carries a redirect URL; per the test's comment, the screen polls until one
        // arrives and then loads it.
        backend.answer("GET $API/purchase/status", status("NEW", "WAITING_FOR_PAYMENT_TRANSACTION", "https://pay.provider.test/p-1"))
        // Purchase id p-1 and a WEEK summary for the one vehicle.
        val activity = launchMainAt("/vignette/payment", paymentArguments())
        val web = activity.screen.findViewById<WebView>(R.id.payment_web_view)
        // The shadow records the last URL the web view was asked to load.
        idleUntil { shadowOf(web).lastLoadedUrl == "https://pay.provider.test/p-1" }
        assertTrue(backend.requested("GET $API/purchase/status").isNotEmpty())

        // The answer is swapped before the return, so the status read on return is FAILED.
        backend.answer("GET $API/purchase/status", status("FAILED", "VIGNETTE_PURCHASE_FAILED", null))
        // Calling onPageStarted with a return URL simulates the provider sending the user back,
        // which makes the screen read the status.
        shadowOf(web).webViewClient.onPageStarted(web, "https://smartcity.example/vignette/return", null)
        idleUntil { activity.screenUrl == "/vignette/failedpayment" }
        // The status's errorMessage and externalPaymentId are shown on the failed page.
        assertEquals("Not paid", activity.screen.text(R.id.transaction_result))
        assertEquals("ext-1", activity.screen.text(R.id.external_payment_id))

        // The retry posts a new purchase and then polls the status again, so both answers are
        // reset first.
        backend.answer("POST $API/purchase", status("NEW", "NEW_VIGNETTE_PURCHASE", null))
        backend.answer("GET $API/purchase/status", status("NEW", "WAITING_FOR_PAYMENT_TRANSACTION", "https://pay.provider.test/p-1"))
        activity.screen.findViewById<View>(R.id.retry_button).performClick()
        idleUntil { activity.screenUrl == "/vignette/payment" }
        // The new purchase keeps the WEEK type from the summary argument.
        assertTrue(backend.requested("POST $API/purchase").single().contains("\"vignetteType\":\"WEEK\""))
    }

    // Paid (set by this test): the return polls the status, which is purchased, and the
    // successful page shows the type, the total and both ids.
    @Test
    fun paidPaymentEndsOnTheSuccessfulPage() {
        backend.signIn()
        backend.answer("GET $API/purchase/status", status("NEW", "WAITING_FOR_PAYMENT_TRANSACTION", "https://pay.provider.test/p-1"))
        val activity = launchMainAt("/vignette/payment", paymentArguments())
        val web = activity.screen.findViewById<WebView>(R.id.payment_web_view)
        idleUntil { shadowOf(web).lastLoadedUrl != null }

        // PURCHASED, with a completed saga state.
        backend.answer("GET $API/purchase/status", status("PURCHASED", "PURCHASE_VIGNETTE_SAGA_COMPLETED", null))
        shadowOf(web).webViewClient.onPageStarted(web, "https://smartcity.example/vignette/return", null)
        idleUntil { activity.screenUrl == "/vignette/successfulpayment" }
        assertEquals("Weekly vignette", activity.screen.text(R.id.vignette_type_text))
        // The total is taken from the status's embedded item (6650).
        assertEquals("Total: 6,650 Ft", activity.screen.text(R.id.total_price_text))
        // nmfr-1 is the embedded item's purchase id, not the purchase id p-1.
        assertEquals("nmfr-1", activity.screen.text(R.id.purchase_id_text))
        assertEquals("ext-1", activity.screen.text(R.id.external_payment_id_text))
    }

    // When the vignettes cannot be loaded, the valid list stops its refresh indicator.
    @Test
    fun aFailedLoadStopsTheValidListsRefreshIndicator() {
        backend.signIn()
        // The VALID list fails with 500; the INVALID list has no answer and gets 404.
        backend.answer("GET $API/purchased?status=VALID", code = 500)
        val activity = launchMainAt("/vignette/start")
        val valid = activity.page(1)
        idleUntil { backend.requested("GET $API/purchased").isNotEmpty() }
        // The indicator must stop even though the load failed.
        idleUntil { !(valid.findViewById<View>(R.id.vignette_list).parent.parent as SwipeRefreshLayout).isRefreshing }
    }

    // A valid vignette's details; the purchase id is copied; "buy again" keeps its type
    // for this vehicle and goes back to the vignette tab.
    @Test
    fun detailsShowTheVignetteCopyItsIdAndBuyAgain() {
        backend.signIn()
        backend.answer("GET $API/purchased?status=VALID", "[" + vignette("n1", "YEAR", "2026-01-01T00:00:00Z", "2099-01-31T23:59:59Z") + "]")
        backend.answer("GET $API/purchased?status=INVALID", "[]")
        val activity = launchMainAt("/vignette/start")
        val valid = activity.page(1)
        idleUntil { valid.findViewById<RecyclerView>(R.id.vignette_list).adapter?.itemCount == 1 }
        // view_button on the row opens the details screen.
        valid.rows(R.id.vignette_list)[0].findViewById<View>(R.id.view_button).performClick()
        settle()
        assertEquals("/vignette/details", activity.screenUrl)
        val details = activity.screen
        // These view ids do not match what they show here: the type name, "plate (country)", the
        // total and the vignette number V-n1.
        assertEquals("Yearly national vignette", details.text(R.id.reference_text))
        assertEquals("ABC123 (HU)", details.text(R.id.valid_until_text))
        assertEquals("6,650 Ft", details.text(R.id.currency_text))
        assertEquals("V-n1", details.text(R.id.footer_text))

        // Clicking country_text puts the purchase id n1 on the clipboard.
        details.findViewById<View>(R.id.country_text).performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("n1", clip.getItemAt(0).text.toString())

        // pay_button is "buy again": it keeps YEAR in VignetteHelper and removes the details
        // fragment.
        details.findViewById<View>(R.id.pay_button).performClick()
        settle()
        assertEquals("YEAR", VignetteHelper.vignetteType!!.vignetteType)
        assertNull(activity.supportFragmentManager.findFragmentByTag("/vignette/details"))
    }

    /**
     * Same vehicle as the car JSON.
     */
    private fun vehicle() = NmfrVehicle("veh-1", "Work", NmfrVehicleType.CAR, "ABC123", "HU", true)

    /**
     * Arguments the payment screen needs: the purchase id and a WEEK purchase summary with billing
     * id b1.
     */
    private fun paymentArguments() = Bundle().apply {
        putString("ARGUMENT_PURCHASEID", "p-1")
        putParcelable("ARGUMENT_VIGNETTE_SUMMARY", PurchaseVignette("WEEK", "b1", Date(), vehicle()))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppBackend()

        /**
         * Every vignette gets number "V-" + id, a total of 6650, a fee of 250 and the veh-1
         * vehicle; status defaults to VALID.
         */
        fun vignette(id: String, type: String, from: String, until: String, status: String = "VALID") =
            """{"nmfrPurchaseId":"$id","vignetteNumber":"V-$id","vignetteType":"$type","total":6650.0,"platformComfortCost":250.0,""" +
                """"status":"$status","validityStart":"$from","validityEnd":"$until","vehicle":{"id":"veh-1","licensePlateNumber":"ABC123","countryCode":"HU"}}"""

        /**
         * A null url becomes the bare text null in the template, so paymentRedirectUrl is JSON
         * null; a non-null url is quoted. The item is always the WEEK vignette nmfr-1.
         */
        fun status(status: String, state: String, url: String?) =
            """{"purchaseId":"p-1","externalPaymentId":"ext-1","paymentRedirectUrl":${url?.let { "\"$it\"" }},"status":"$status",""" +
                """"states":["$state"],"errorMessage":"Not paid","item":""" + vignette("nmfr-1", "WEEK", "2026-12-20T00:00:00Z", "2026-12-29T23:59:59Z") + "}"
    }
}
