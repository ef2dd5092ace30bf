/*
 * Robolectric tests that drive the ticket module end to end through MainActivity: the start pages,
 * the owner, type and product lists, purchase preparation and summary, payment polling, ticket
 * details with storno and device move, metro validation, the secret screen, the home-screen widget
 * and the dashboard shortcut. Each test first stubs JSON answers on the shared AppBackend, keyed
 * by method and path, then opens a route and waits with idleUntil until the screen has loaded
 * before asserting. The companion's builders (ticket, product, storno, status) produce the JSON
 * bodies, and tests patch single fields with string replace. Screens are checked through screenUrl
 * and screenArguments, and calls are checked through backend.requested.
 */
package com.obrevik.nmfrticket

import com.obrevik.user.attachAgain
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.MotionEvent
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketTokenRepository
import com.obrevik.nmfrticket.domain.model.NewToken
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.obrevik.billing.billingJson
import com.obrevik.billing.billingList
import java.time.Instant
import java.util.Calendar
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrevik.nmfrticket.network.dto.PurchasedProductDtoJsonAdapter
import com.obrevik.nmfrticket.network.dto.toPurchasedProduct
import com.obrevik.nmfrvehicle.AppBackend
import com.squareup.moshi.Moshi
import com.obrevik.nmfrticket.widget.presentation.NmfrTicketWidgetProvider
import com.obrevik.nmfrticket.ticketlist.ui.TicketStartFragment
import com.obrevik.smartcity.UatPackage
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenArguments
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.layOut
import com.obrevik.user.rows
import com.obrevik.user.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.obrevik.smartcity.launchMainAt
import com.obrevik.smartcity.screen

/**
 * Path prefix shared by every stubbed ticket endpoint; stub keys are built as "METHOD $API/…".
 */
private const val API = "/api/v1/nmfr/ticket"

/**
 * Runs on Robolectric with UatPackage installed as a shadow for all tests of the class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UatPackage::class])
class NmfrTicketJobsTest {

    /**
     * backend is a class rule that all tests share, so it is reset before each test; otherwise
     * stubs and recorded requests from an earlier test would carry over.
     */
    @Before
    fun setUp() {
        backend.reset()
    }

    /** The start screen's pager with page [page] chosen through its chip and laid out. */
    private fun MainActivity.page(page: Int): View {
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
        // Index 0 clicks chip_third and index 2 clicks chip_first, so page 0 is reached through
        // the third chip. Laying out, settling and laying out again gives the pager a size, runs
        // the posted page change, and then places the chosen page's views.
        screen.findViewById<View>(listOf(R.id.chip_third, R.id.chip_second, R.id.chip_first)[page]).performClick()
        layOut(pager)
        settle()
        layOut(pager)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. findViewByPosition
        // returns null for a page that is not laid out, and the !! then throws.
        return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(page)!!
    }

    // The start route (on in the UAT variant) shows valid, future and invalid tickets on
    // three pages; buy opens the owner list.
    @Test
    fun startShowsTheThreeTicketPagesAndBuyOpensTheOwnerList() {
        // Pages 0, 1 and 2 are expected to load VALID, FUTURE_VALID and INVALID in that order, one
        // ticket each.
        backend.signIn()
        backend.answer("GET $API/purchased/VALID", "[" + ticket("t1", "Monthly pass", "VALID") + "]")
        backend.answer("GET $API/purchased/FUTURE_VALID", "[" + ticket("t2", "January pass", "FUTURE_VALID") + "]")
        backend.answer("GET $API/purchased/INVALID", "[" + ticket("t3", "October pass", "INVALID") + "]")
        val activity = launchMainAt("/nmfr_ticket")
        assertEquals("/nmfr_ticket", activity.screenUrl)
        // Waits until a page's adapter holds one item before reading the title, because each list
        // loads asynchronously.
        listOf("Monthly pass", "January pass", "October pass").forEachIndexed { index, name ->
            idleUntil { activity.page(index).findViewById<RecyclerView>(R.id.ticket_list).adapter?.itemCount == 1 }
            assertEquals(listOf(name), activity.page(index).rows(R.id.ticket_list).map { it.text(R.id.ticket_title) })
        }

        // The floating buy button is expected to route to the owner list.
        activity.screen.findViewById<View>(R.id.floating_action_button).performClick()
        settle()
        assertEquals("/city/lists", activity.screenUrl)
    }

    // A row that showed a cancelled ticket, reused for a normal ticket when the list reloads
    // on the user's return to the app, offers buy-again again.
    @Test
    fun reusedRowOfACancelledTicketOffersBuyAgain() {
        backend.signIn()
        backend.answer("GET $API/purchased/VALID", "[]")
        backend.answer("GET $API/purchased/FUTURE_VALID", "[]")
        // The replace matches only the storno field, because the match includes its closing quote
        // and colon, so stornoAvailable keeps its value.
        backend.answer("GET $API/purchased/INVALID", "[" + ticket("t3", "October pass", "INVALID").replace("\"storno\":false", "\"storno\":true") + "]")
        // launchMain without a route returns the controller, which is needed later to pause and
        // resume the activity; the route is dispatched once the first screen is up.
        val controller = launchMain()
        val activity = controller.get()
        idleUntil { activity.screenUrl != null }
        activity.router.dispatch("/nmfr_ticket", null)
        settle()
        // A lambda rather than a value, so that each call reads the row the list shows at that
        // moment, which may be the same view rebound to a new ticket.
        val row = { activity.page(2).rows(R.id.ticket_list).singleOrNull() }
        idleUntil { row() != null }
        // A cancelled ticket is expected to hide its action button.
        assertEquals(View.GONE, row()!!.findViewById<View>(R.id.ticket_action_button).visibility)

        // The new answer replaces the INVALID stub, so the reload triggered by pause and resume
        // returns a normal ticket.
        backend.answer("GET $API/purchased/INVALID", "[" + ticket("t4", "September pass", "INVALID") + "]")
        controller.pause().resume()
        // Waits for the rebound title first, so the visibility check runs on the row after it was
        // rebound.
        idleUntil { row()?.text(R.id.ticket_title) == "September pass" }
        assertEquals(View.VISIBLE, row()!!.findViewById<View>(R.id.ticket_action_button).visibility)
    }

    // Unpaid: the polled saga fails, and the unsuccessful page is shown.
    @Test
    fun unpaidPaymentEndsOnTheUnsuccessfulPage() {
        backend.signIn()
        // With url null, status writes "paymentRedirectUrl":null, and the empty item gives
        // "items":[].
        backend.answer("GET $API/purchase/status", status("FAILED", "PRODUCT_PURCHASE_FAILED", null, ""))
        launchMainAt("/ticket/payment", paymentArguments()).let { activity ->
            idleUntil { activity.screenUrl == "/purchase/unsuccessful" }
            // The external payment id from paymentArguments is expected to be passed on to the
            // unsuccessful page.
            assertEquals("ext-1", activity.screenArguments!!.getString("ARGUMENT_EXTERNALPAYMENTID"))
        }
        assertTrue(backend.requested("GET $API/purchase/status").isNotEmpty())
    }

    // Paid (set by this test): the provider's page is loaded; on the return the saga is
    // purchased and the successful page gets the product, quantity and total.
    @Test
    fun paidPaymentEndsOnTheSuccessfulPage() {
        backend.signIn()
        // Status NEW with a redirect url: the payment screen is expected to load that url in its
        // WebView.
        backend.answer("GET $API/purchase/status", status("NEW", "WAITING_FOR_PAYMENT_TRANSACTION", "https://pay.provider.test/p-1", ""))
        val activity = launchMainAt("/ticket/payment", paymentArguments())
        val web = activity.screen.findViewById<WebView>(R.id.payment_web_view)
        idleUntil { shadowOf(web).lastLoadedUrl == "https://pay.provider.test/p-1" }

        // The stub is switched before the return is simulated, so the next poll sees PURCHASED
        // with one VALID ticket.
        backend.answer("GET $API/purchase/status", status("PURCHASED", "PURCHASE_PRODUCT_SAGA_COMPLETED", null, ticket("t9", "Monthly pass", "VALID")))
        // Calls the WebView's client directly as if a page began loading at the return url; the
        // shadow does not load pages on its own.
        shadowOf(web).webViewClient.onPageStarted(web, "https://smartcity.example/return", null)
        idleUntil { activity.screenUrl == "/purchase/successful" }
        assertEquals("Monthly pass", activity.screenArguments!!.getString("ARGUMENT_PRODUCTNAME"))
        // The ticket's items array holds one entry, so a quantity of 1 is expected.
        assertEquals(1, activity.screenArguments!!.getInt("ARGUMENT_QUANTITY"))
    }

    // A metro station validates the ticket; the secret screen is secure and shows the clock.
    @Test
    fun metroStationOpensTheSecureSecretScreen() {
        backend.signIn()
        // Two stations; the list is expected to keep the response order, so row 1 is the second
        // station.
        backend.answer("GET $API/metro/stations", """[{"name":"Deak Ferenc ter","validationCode":"M-DEAK"},{"name":"Keleti","validationCode":"M-KEL"}]""")
        val activity = launchMainAt("/ticket/metrostation", Bundle().apply { putString("ARGUMENT_PURCHASEID", "t1") })
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.metro_station_list).adapter?.itemCount == 2 }
        val rows = activity.screen.rows(R.id.metro_station_list)
        assertEquals("Keleti", rows[1].text(R.id.station_name_text))

        // Validation answer that the secret screen needs; it is stubbed before the tap that
        // navigates there.
        backend.answer("POST $API/validation", """{"productDetail":${ticket("t1", "Monthly pass", "VALID")},"newTokenId":"tok-2",""" +
            """"timestamp":"2026-12-17T09:00:00Z","currentSecret":{"animationType":"NONE","validFrom":"x","validTo":"y","image":"PHN2Zy8+"}}""")
        rows[0].performClick()
        settle()
        assertEquals("/ticket/secret_screen", activity.screenUrl)
        // The tapped station's validationCode is expected to be passed on as the screen argument.
        assertEquals("M-DEAK", activity.screenArguments!!.getString("ARGUMENT_VALIDATIONCODE"))
        // `and` is an infix call and binds tighter than `!=`, so this tests the FLAG_SECURE bit of
        // the window flags.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    // The secret screen's clock, started at the server's time, goes on one second a second.
    @Test
    fun secretScreenClockRunsOneSecondASecond() {
        backend.signIn()
        backend.answer("POST $API/validation", """{"productDetail":${ticket("t1", "Monthly pass", "VALID")},"newTokenId":"tok-2",""" +
            """"timestamp":"2026-12-17T09:00:00Z","currentSecret":{"animationType":"NONE","validFrom":"x","validTo":"y","image":"PHN2Zy8+"}}""")
        // Stores a NewToken built from "tok-t1" and "t1" in the preference repository before
        // launch, so the secret screen starts with a token for this purchase.
        PreferenceNmfrTicketTokenRepository(RuntimeEnvironment.getApplication()).saveToken(NewToken("tok-t1", "t1"))
        val activity = launchMainAt("/ticket/secret_screen", Bundle().apply {
            putString("ARGUMENT_PURCHASEID", "t1")
            putString("ARGUMENT_VALIDATIONCODE", "M-DEAK")
        })
        idleUntil { activity.screen.text(R.id.secret_time_text) == "10:00:00" }
        // Advances the paused main looper's clock by three seconds, which runs three one-second
        // ticks: 10:00:00 becomes 10:00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("10:00:03", activity.screen.text(R.id.secret_time_text))
    }

    // A widget button relaunches MainActivity with its target, which opens the metro
    // stations of the ticket in the payload.
    @Test
    fun widgetMetroButtonOpensTheMetroStations() {
        backend.signIn()
        backend.answer("GET $API/metro/stations", "[]")
        val app = RuntimeEnvironment.getApplication()
        // Feeds the widget's metro action straight to onReceive, with the purchase id as the
        // payload.
        NmfrTicketWidgetProvider().onReceive(app, Intent("nmfr_ticket_metro_stations").putExtra("widgetPayload", "t1"))
        // Reads the relaunch intent that Robolectric recorded instead of starting it, then
        // launches MainActivity with that intent to follow the target.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("nmfr_ticket_metro_stations", started.getStringExtra("widgetNavigationTarget"))
        val activity = launchMain(started).get()
        idleUntil { activity.screenUrl == "/ticket/metrostation" }
        assertEquals("t1", activity.screenArguments!!.getString("widgetPayload"))
    }

    // In the setup state a tap on the Add button reaches the widget's click, which relaunches
    // MainActivity with the setup target.
    @Test
    fun widgetAddTapSendsTheSetupTarget() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creates a widget through the shadow AppWidgetManager and inflates its layout, so the
        // RemoteViews click handlers are attached to real views.
        val widget = widgets.getViewFor(widgets.createWidget(NmfrTicketWidgetProvider::class.java, R.layout.widget_nmfr_ticket))
        // A bare Activity hosts the widget view so that it gets a window and touch dispatch.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setContentView(widget) }
        settle()
        val add = widget.findViewById<View>(R.id.widgetAddTicketButton)
        // Window coordinates of the Add button; the touch goes to the center, so a button 100 wide
        // starting at x 20 is touched at x 70.
        val at = IntArray(2).also(add::getLocationInWindow)
        // A down and an up event sent through the decor view reach the click through normal touch
        // dispatch rather than performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            host.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + add.width / 2f, at[1] + add.height / 2f, 0))
        }
        settle()
        assertEquals("nmfr_ticket_widget_setup", shadowOf(app).nextStartedActivity?.getStringExtra("widgetNavigationTarget"))
    }

    // The owner list puts the highlighted city under its own header, a city opens its
    // product types (grouped by tag, of the city's owners only), and a type opens its products.
    @Test
    fun ownerListHighlightsCitiesAndLeadsToTypesAndProducts() {
        backend.signIn()
        // The cities arrive in one order; the All section is expected to list them in the reverse
        // order.
        backend.answer("GET $API/cities", """[{"cityId":"SZEGED","cityName":"Szeged","productOwners":[{"ownerId":"o2","ownerName":"SZKT"}]},""" +
            """{"cityId":"BUDAPEST","cityName":"Budapest","productOwners":[{"ownerId":"o1","ownerName":"BUDAPEST"}]}]""")
        // pr3 belongs to owner o9, which no city lists, so it must not appear under the chosen
        // city.
        backend.answer("GET $API/products", "[" + product("pr1", "Monthly pass", "2_Passes", "o2") + "," +
            product("pr2", "Single ticket", "1_Tickets", "o2") + "," + product("pr3", "Other", "1_Tickets", "o9") + "]")
        val activity = launchMainAt("/city/lists")
        // Five rows: a Popular header, the highlighted city, an All header and both cities.
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.product_owner_list).adapter?.itemCount == 5 }
        val rows = activity.screen.rows(R.id.product_owner_list)
        assertEquals(listOf("Popular", "Budapest", "All", "Budapest", "Szeged"),
            rows.map { it.findViewById<TextView>(R.id.owner_header_text)?.text?.toString() ?: it.text(R.id.owner_name_text) })

        // Row 4 is the second city in the All section, whose cityId is expected as the argument.
        rows[4].performClick()
        settle()
        assertEquals("/ticket/producttypes", activity.screenUrl)
        assertEquals("SZEGED", activity.screenArguments!!.getString("ARGUMENT_SELECTED_CITYID"))
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.product_type_list).adapter?.itemCount == 2 }
        val types = activity.screen.rows(R.id.product_type_list)
        // The expected labels are the tags without their numeric prefix, in prefix order:
        // 1_Tickets before 2_Passes.
        assertEquals(listOf("Tickets", "Passes"), types.map { it.text(com.obrevik.nmfrcommon.R.id.itemText) })

        types[1].performClick()
        settle()
        assertEquals("/ticket/products", activity.screenUrl)
        // Passes holds only pr1, so a product list of one item is expected.
        assertEquals(1, activity.screenArguments!!.getParcelableArrayList<android.os.Parcelable>("ARGUMENT_PRODUCTLIST")!!.size)
    }

    // Prepare shows the product and its quantity; going on opens the summary with the
    // product's price and total and the billing entry; pay starts the purchase and opens the payment.
    @Test
    fun prepareThenSummaryThenPayOpensThePayment() {
        backend.signIn()
        // The replace changes validityStartType from BY_USER to BY_VALIDATION in the product's
        // validityInfo.
        backend.answer("GET $API/products", "[" + product("pr1", "Ten trips", "1_Tickets", "o2").replace("BY_USER", "BY_VALIDATION") + "]")
        // One person entry and one company entry, so the summary can be checked for filtering out
        // the company.
        backend.answer("GET /api/v2/iam-management/profile/me/billing/mobile",
            billingList(listOf(billingJson("b1", "Ann", "Smith")), listOf(billingJson("c1", null, null, "Acme Kft", "12345678-2-42"))))
        backend.answer("POST $API/purchase", status("NEW", "WAITING_FOR_PAYMENT_TRANSACTION", null, ""))
        backend.answer("GET $API/purchase/status", status("NEW", "WAITING_FOR_PAYMENT_TRANSACTION", null, ""))
        val activity = launchMainAt("/purchase/prepare", Bundle().apply {
            putString("ARGUMENT_SELECTED_OWNERID", "o2")
            putString("ARGUMENT_SELECTED_PRODUCTID", "pr1")
        })
        idleUntil { activity.screen.text(R.id.header_product_name) == "Ten trips" }
        // costInfo 450.0 from the product builder is expected to show as "450 Ft".
        assertEquals("450 Ft", activity.screen.text(R.id.prepare_price))
        assertEquals(View.VISIBLE, activity.screen.findViewById<View>(R.id.quantity_value).visibility)

        activity.screen.findViewById<View>(R.id.navigate_to_purchase_summary).performClick()
        settle()
        assertEquals("/purchase/summary", activity.screenUrl)
        idleUntil { activity.screen.text(R.id.header_product_name) == "Ten trips" }
        // With quantity 1, the total equals the price: 450 × 1 = 450 Ft.
        assertEquals(listOf("450 Ft", "450 Ft"), listOf(R.id.price_value, R.id.total_price_value).map { activity.screen.text(it) })

        // The product is not sold to companies: the company entry is left out, the person's is chosen.
        val pay = activity.screen.findViewById<View>(R.id.continue_to_payment)
        // The pay button turns on only once the billing data has loaded, so the test waits for it
        // before counting entries.
        idleUntil { pay.isEnabled }
        assertEquals(2, activity.screen.findViewById<AutoCompleteTextView>(R.id.dropdown_input).adapter.count)
        pay.performClick()
        idleUntil { activity.screenUrl == "/ticket/payment" }
        // The purchase id p-1 comes from the stubbed purchase answer built by status.
        assertEquals("p-1", activity.screenArguments!!.getString("ARGUMENT_PURCHASEID"))
        // The recorded request body must name the person's billing entry b1.
        assertTrue(backend.requested("POST $API/purchase ").single().contains("\"billingInfoId\":\"b1\""))
    }

    // The details show the ticket and its QR code; storno is confirmed, polled, and the
    // refund page follows.
    @Test
    fun detailsShowTheTicketAndStornoEndsOnTheRefundPage() {
        backend.signIn()
        backend.answer("GET $API/purchased/VALID", "[" + ticket("t1", "Monthly pass", "VALID") + "]")
        backend.answer("POST $API/storno", storno("STORNO_IN_PROGRESS"))
        backend.answer("GET $API/storno/status", storno("STORNO_FINISHED"))
        // Builds the Parcelable purchased product from the same JSON through the Moshi adapter and
        // toPurchasedProduct, as the details route expects it as an argument.
        val product = PurchasedProductDtoJsonAdapter(Moshi.Builder().build()).fromJson(ticket("t1", "Monthly pass", "VALID"))!!.toPurchasedProduct()
        val activity = launchMainAt("/ticket/details", Bundle().apply { putParcelable("ARGUMENT_PURCHASED_PRODUCT", product) })
        idleUntil { activity.screen.text(R.id.header_product_name) == "Monthly pass" }
        assertEquals("t1", activity.screen.text(R.id.details_purchase_id))

        activity.screen.findViewById<View>(R.id.storno_button).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // POST storno answers STORNO_IN_PROGRESS, and the status poll then returns
        // STORNO_FINISHED, which leads to the refund page.
        idleUntil { activity.screenUrl == "/purchase/refund" }
        assertTrue(backend.requested("POST $API/storno").single().contains("\"purchaseId\":\"t1\""))
    }

    // A ticket not yet on this device offers the move; moved, its QR holds the new token,
    // and the next opening renews the token at once. A start within the delay shows the timer.
    @Test
    fun detailsMoveTheTicketHereAndRenewItsTokenForTheQr() {
        backend.signIn()
        // The move returns tok-8 and the renewal returns tok-9; the QR checks below tell the two
        // phases apart by these ids.
        backend.answer("POST $API/purchase/move", """{"tokenId":"tok-8"}""")
        backend.answer("POST $API/token", """{"tokenId":"tok-9"}""")
        // A start one minute ahead keeps the ticket not yet valid and puts the delay timer within
        // range.
        val start = Instant.ofEpochMilli(Calendar.getInstance().timeInMillis + 60_000).toString()
        val product = PurchasedProductDtoJsonAdapter(Moshi.Builder().build())
            .fromJson(ticket("t5", "Day pass", "FUTURE_VALID").replace("2026-12-01T00:00:00Z", start))!!.toPurchasedProduct()
        val arguments = Bundle().apply { putParcelable("ARGUMENT_PURCHASED_PRODUCT", product) }
        var activity = launchMainAt("/ticket/details", arguments)
        idleUntil { activity.screen.findViewById<View>(R.id.move_product_button).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.screen.findViewById<View>(R.id.details_validity_start_timer).visibility)
        // About 60 seconds remain, so the timer shows 01:00 or 00:5x by the time it is read; the
        // pattern allows both.
        assertTrue(activity.screen.text(R.id.validity_start_timer_value).matches(Regex("0[01]:\\d\\d")))

        activity.screen.findViewById<View>(R.id.move_product_button).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.screen.findViewById<View>(R.id.move_product_button).visibility == View.GONE }
        // The expected QR text begins with tok-8, the token id returned by the move.
        assertEquals("tok-81", activity.screen.findViewById<ImageView>(R.id.details_qr_code).qrText())
        assertTrue(backend.requested("POST $API/purchase/move").single().contains("\"purchaseId\":\"t5\""))

        // Reopening with the same arguments is expected to renew the token at once, sending the
        // moved token tok-8 and showing a QR that begins with tok-9.
        activity = launchMainAt("/ticket/details", arguments)
        idleUntil { backend.requested("POST $API/token").isNotEmpty() }
        // Waits for the new QR drawable, since qrText casts the drawable and would fail on null.
        idleUntil { activity.screen.findViewById<ImageView>(R.id.details_qr_code).drawable != null }
        assertEquals("tok-91", activity.screen.findViewById<ImageView>(R.id.details_qr_code).qrText())
        assertTrue(backend.requested("POST $API/token").single().contains("\"tokenId\":\"tok-8\""))
    }

    // The menu item, the dashboard shortcut (one layout after it is attached again) that opens the
    // tickets tab, the navigator's routes.
    @Test
    fun menuItemDashboardShortcutAndNavigatorRoutes() {
        backend.signIn()
        val activity = launchMainAt("/city/lists")
        // Exactly one menu item is expected, pointing at the start route.
        assertEquals(listOf("/nmfr_ticket"), NmfrTicketModule.instance.moduleMenuItems.map { it.moduleUrl })
        val view = NmfrTicketModule.instance.component.ticketDashboardComponent().dashboardItem().createView(activity)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Adding the view to the content attaches it to the window before it is detached and
        // attached again.
        content.addView(view)
        // Detached and attached again, as when the dashboard list scrolls, it keeps one shortcut layout.
        view.attachAgain()
        // Attaching again must not add a second shortcut layout, so a single child is expected.
        assertEquals(1, view.childCount)
        assertEquals("Tickets", view.findViewById<TextView>(com.obrevik.common.R.id.v).text.toString())
        view.getChildAt(0).performClick()
        settle()
        // The route carries the numeric id of the menu item's string resource.
        assertEquals("/tabbed_frame_by_item_id/${com.obrevik.omv.R.string.menuItemNmfrTicket}", activity.screenUrl)
        val frame = activity.supportFragmentManager.findFragmentById(com.obrevik.omv.R.id.container)!!
        // The tab frame loads the start fragment as a child of the container fragment, so the test
        // waits on its child fragment manager.
        idleUntil { frame.childFragmentManager.fragments.any { it is TicketStartFragment } }

        // The navigator wraps the activity's router; each call below is followed by settle so that
        // screenUrl shows the new route.
        val navigator = RouterDispatcherNmfrTicketModuleNavigator(activity.router)
        navigator.productSubList("Passes", arrayListOf()); settle()
        assertEquals("/ticket/products_sub", activity.screenUrl)
        navigator.toRefund(null); settle()
        assertEquals("/purchase/refund", activity.screenUrl)
        navigator.navigateBackToProductOwnerList(); settle()
        assertEquals("/city/lists", activity.screenUrl)
        navigator.ticketLists(); settle()
        assertEquals("/nmfr_ticket", activity.screenUrl)
    }

    /** The text of the QR code that the image shows. */
    private fun ImageView.qrText(): String {
        val bitmap = (drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels row by row, with stride equal to the width, into one
        // array for the luminance source.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // PURE_BARCODE tells the reader that the image holds only the code. Decoding throws when
        // no code is found, and the cast throws when the drawable is not a bitmap.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /**
     * Arguments shared by both payment tests; p-1 and ext-1 match the ids that status writes.
     */
    private fun paymentArguments() = Bundle().apply {
        putString("ARGUMENT_PURCHASEID", "p-1")
        putString("ARGUMENT_EXTERNALPAYMENTID", "ext-1")
        putString("ARGUMENT_SELECTED_OWNERID", "o1")
        putString("ARGUMENT_SELECTED_PRODUCTID", "pr1")
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppBackend()

        /**
         * The id fills both purchaseId and tokenId ("t1" gives "tok-t1"), and status fills
         * productStatus; tests patch other fields with replace.
         */
        fun ticket(id: String, name: String, status: String) =
            """{"purchaseId":"$id","tokenId":"tok-$id","productId":"pr1","productName":"$name","costInfo":8950.0,""" +
                """"businessType":"PUBLIC_SERVICE","stateAid":false,"delayDuration":2,"ownerId":"o1","ownerName":"BUDAPEST",""" +
                """"productDescription":"All lines","productShortDescription":"30 days","needVehicleDetails":false,""" +
                """"productStatus":"$status","ticketUsageIndex":"1","validityStart":"2026-12-01T00:00:00Z",""" +
                """"validityEnd":"2099-12-31T23:59:59Z","usabilityEnd":"2099-12-31T23:59:59Z","purchaseDate":"2026-12-01T08:00:00Z",""" +
                """"storno":false,"reseller":"APP","usedToday":false,"stornoAvailable":true,"marketable":true,""" +
                """"availableForCorporation":false,"greenWltProduct":false,"tokenMaxDeviceChange":3,"relatedTags":[]}"""

        /**
         * costInfo 450.0 drives the "450 Ft" checks; tag becomes the one related tag and owner
         * sets ownerId, while ownerName stays fixed.
         */
        fun product(id: String, name: String, tag: String, owner: String) =
            """{"productId":"$id","productName":"$name","costInfo":450.0,"businessType":"PUBLIC_SERVICE","stateAid":false,""" +
                """"delayDuration":2,"ownerId":"$owner","ownerName":"SZKT","productDescription":"","productShortDescription":"$name",""" +
                """"ownerAddress":"","ownerPhone":"","needVehicleDetails":false,"stornoAvailable":true,"marketable":true,""" +
                """"availableForCorporation":false,"greenWltProduct":false,"productUniquePrefix":"SZ","tokenMaxDeviceChange":3,""" +
                """"relatedTags":[{"tag":"$tag"}],"validityInfo":{"timeBased":true,"timeBasedData":"DAY","timeBasedValue":30,""" +
                """"quantityBased":false,"quantityValue":0,"usabilityData":"DAY","usabilityValue":"30","validityStartType":"BY_USER",""" +
                """"validityEndType":"END_OF_DAY","presaleDays":5,"fixType":"NONE","distanceBased":false,"hasEvalField":false},""" +
                """"requiredIdentifiers":[],"facadeElements":[]}"""

        /**
         * The purchaseId is always t1, matching the ticket used in the storno test.
         */
        fun storno(status: String) =
            """{"purchaseId":"t1","externalPaymentId":"ext-1","status":"$status","states":[],"errorMessage":""}"""

        /**
         * A non-null url is written in quotes and null as a JSON null; item goes inside the items
         * array, so "" leaves it empty.
         */
        fun status(status: String, state: String, url: String?, item: String) =
            """{"purchaseId":"p-1","externalPaymentId":"ext-1","paymentRedirectUrl":${url?.let { "\"$it\"" }},"status":"$status",""" +
                """"states":["$state"],"errorMessage":"Not paid","items":[$item]}"""
    }
}
