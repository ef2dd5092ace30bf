package com.obrevik.coupon

import com.obrevik.user.attachAgain
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.smartcity.idleUntilGuestLoginEnded
import com.obrevik.smartcity.pickPicture
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.coupon.databinding.FragmentCouponListBinding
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

private const val API = "/backend.example/api/v2/wallet/coupon"

/** A coupon as v2/wallet/coupon/valid lists it. */
fun couponJson(id: String, title: String, type: String = "global", code: String = "CODE-$id", favorite: Boolean = false,
               extra: String = "") =
    """{"id":"$id","title":"$title","discount":"10%","imageUrl":"","couponCode":"$code","couponCodeType":"$type",
    "validUntil":"2027-12-31T00:00:00Z","requestStatus":"not_requested","favorite":$favorite,
    "places":[{"placeGuid":"p-$id","name":"Place $id"}]$extra}"""

private fun couponArgs(id: String) = Bundle().apply { putString("coupon_id", id); putInt("coupon_count", 1) }

@RunWith(RobolectricTestRunner::class)
class CouponJobsTest {

    companion object {
        private lateinit var backend: TestBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestBackend()
            System.setProperty("smartcity.backend", backend.base())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val s2sCoupon = couponJson("k3", "Bike day pass", type = "purchasable_coupon_code", code = "",
        extra = ""","contentId":"coupon-terms","priceConfig":{"purchaseType":"Step2StopPoint","step2StopPoint":500}""")
    private val requestedCoupon = couponJson("k2", "Museum ticket", type = "requested_coupon_code", code = "",
        extra = ""","attachDocument":true""")

    @Before
    fun reset() {
        backend.answers.clear()
        backend.requests.clear()
        backend.answer("POST /backend.example/api/v2/iam/auth/web/open", body = """{"accessToken":"guest-token","userId":"guest-1"}""")
        backend.answer("GET /backend.example/api/v2/place/types/valid", body = "[]")
        backend.answer("GET $API/valid", body = "[${couponJson("k1", "Free coffee", favorite = true)},$s2sCoupon]")
        backend.answer("GET $API/valid/k1", body = couponJson("k1", "Free coffee", favorite = true))
        backend.answer("GET $API/valid/k2", body = requestedCoupon)
        backend.answer("GET $API/valid/k3", body = s2sCoupon)
        backend.answer("GET $API/requested/citycard-check", body = """{"cityCardStatus":"accepted"}""")
        backend.answer("GET /backend.example/api/v3/wallet/route4you/balance", body = """{"balance":800}""")
    }

    private fun start(route: String, params: Bundle? = null, signedIn: Boolean = true): MainActivity {
        // Signed in before the start, so every part's user service loads the signed-in state.
        if (signedIn) backend.signInThroughApp()
        val previous = if (CouponModule.hasInstance) CouponModule.instance else null
        val activity = launchMain().get()
        // The part is ready once this start's module (not the previous test's) is created.
        idleUntil { activity.screenUrl != null && CouponModule.hasInstance && CouponModule.instance !== previous }
        settle()
        if (signedIn) signInPart()
        activity.router.dispatch(route, params)
        settle()
        return activity
    }

    /** The start may build the parts with a user service of their own: it is signed in as well. */
    private fun signInPart() {
        idleUntilGuestLoginEnded()
        val users = CouponModule::class.java.getDeclaredField("userService").apply { isAccessible = true }
            .get(CouponModule.instance) as com.obrevik.user.MutableUserService
        if (users.loginState.blockingFirst() !is com.obrevik.common.user.domain.model.LoginState.LoggedIn) {
            users.login("ann@example.com", "Secret123").andThen(users.register("ann@example.com", "Secret123")).blockingAwait()
        }
    }

    private val MainActivity.screen
        get() = supportFragmentManager.findFragmentById(com.obrevik.omv.R.id.container)!!

    private fun MainActivity.view(id: Int): View = screen.requireView().findViewById(id)

    private fun MainActivity.click(id: Int) {
        view(id).performClick()
        settle()
    }

    private fun androidx.fragment.app.Fragment.list(): RecyclerView =
        layOut(((this as com.obrevik.common.ScreenFragment).binding as FragmentCouponListBinding).couponListHolder)

    // The grid of valid coupons with each one's eligibility; the Step2Stop coupon is
    // eligible while the balance covers its 500 points.
    @Test
    fun signedInTheListShowsTheCouponsWithTheirEligibility() {
        val activity = start("/coupon/list")
        val list = activity.screen.list()
        idleUntil { list.adapter!!.itemCount == 2 }
        layOut(list)
        val row = list.getChildAt(1)
        assertEquals("Bike day pass", row.findViewById<TextView>(R.id.coupon_item_title).text.toString())
        assertEquals("500 points", row.findViewById<TextView>(R.id.coupon_item_s2s_points).text.toString())
        assertTrue(row.findViewById<View>(R.id.coupon_item_s2s_points).isEnabled)
        assertTrue(backend.requests.any { it.startsWith("GET $API/valid ") })
    }

    // Rules: copies of one coupon become one card with a count badge; a balance below the
    // price leaves the Step2Stop coupon ineligible.
    @Test
    fun duplicatesAreCountedAndTooLowABalanceIsNotEligible() {
        backend.answer("GET $API/valid", body = "[${couponJson("k1", "Free coffee")},${couponJson("k1", "Free coffee")},$s2sCoupon]")
        backend.answer("GET /backend.example/api/v3/wallet/route4you/balance", body = """{"balance":300}""")
        val list = start("/coupon/list").screen.list()
        idleUntil { list.adapter!!.itemCount == 2 }
        layOut(list)
        assertEquals("2×", list.getChildAt(0).findViewById<TextView>(R.id.coupon_item_badge).text.toString())
        assertTrue(!list.getChildAt(1).findViewById<View>(R.id.coupon_item_s2s_points).isEnabled)
    }

    // The place filter keeps that place's coupons.
    @Test
    fun placeFilterKeepsThatPlacesCoupons() {
        val filtered = start("/coupon/list", Bundle().apply { putString("argument_place_guid", "p-k3") })
        val list = filtered.screen.list()
        idleUntil { list.adapter!!.itemCount == 1 }
        layOut(list)
        assertEquals("Bike day pass", list.getChildAt(0).findViewById<TextView>(R.id.coupon_item_title).text.toString())

    }

    // The favourites list holds the favourites only; a toggle is PUT and drops the
    // coupon from that list.
    @Test
    fun favouritesListAndToggle() {
        backend.answer("PUT $API/favorite/k1")
        val activity = start("/coupon/favorite_list")
        val list = activity.screen.list()
        idleUntil { list.adapter!!.itemCount == 1 }
        layOut(list)
        list.getChildAt(0).findViewById<View>(R.id.coupon_item_favorite).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }
        assertTrue(backend.requests.any { it.startsWith("PUT $API/favorite/k1") })
        assertEquals(View.VISIBLE, activity.view(R.id.coupon_list_empty).visibility)
    }

    // The details of a coupon with a code: texts, the code in the first format, the chips
    // switching the format and the copy to the clipboard.
    @Test
    fun detailsShowTheCodeInTheChosenFormat() {
        val activity = start("/coupon/details", couponArgs("k1"))
        idleUntil { (activity.view(R.id.coupon_detail_title) as TextView).text.toString() == "Free coffee" }
        assertEquals("10%", (activity.view(R.id.coupon_detail_discount) as TextView).text.toString())
        val image = activity.view(R.id.coupon_detail_barcode) as android.widget.ImageView
        assertEquals(View.VISIBLE, image.visibility)
        val qr = (image.drawable as BitmapDrawable).bitmap
        assertEquals(qr.width, qr.height)
        activity.click(R.id.action_pdf417)
        val pdf417 = (image.drawable as BitmapDrawable).bitmap
        assertTrue(pdf417.width != pdf417.height)
        activity.click(R.id.coupon_detail_barcode_copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("CODE-k1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    // A tap on an accepting place starts navigation to its address, labelled with its name.
    @Test
    fun placeTapNavigatesToTheAddressWithTheName() {
        backend.answer("GET $API/valid/k1", body = couponJson("k1", "Free coffee").replace(""""name":"Place k1"}""",
            """"name":"Tea & Cake","address":{"zipCode":"1011","city":"Budapest","street":"Fo utca","houseNumber":"1"}}"""))
        val activity = start("/coupon/details", couponArgs("k1"))
        idleUntil { (activity.view(R.id.coupon_detail_title) as TextView).text.toString() == "Free coffee" }
        layOut(activity.view(R.id.coupon_detail_places) as RecyclerView).getChildAt(0).performClick()
        val uri = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity.data!!
        assertEquals("google.navigation", uri.scheme)
        // The maps app reads q as a query parameter of the rest.
        assertEquals("1011 Budapest, Fo utca 1 (Tea & Cake)",
            android.net.Uri.parse("https://maps/?" + uri.encodedSchemeSpecificPart).getQueryParameter("q"))
    }

    // A Step2Stop coupon's button opens its terms; accepted, the purchase is
    // posted, the stand-in answers unpaid and the failure screen's retry reopens the details.
    @Test
    fun step2StopPurchaseThroughTheTermsEndsUnpaid() {
        backend.answer("GET /backend.example/api/v2/article/coupon-terms", body = """{"article":{"articleId":"coupon-terms",
            "title":"Terms","url":"https://backend.example/terms"},"content":"<p>Use once.</p>"}""")
        backend.answer("POST /backend.example/api/v3/wallet/coupon/purchase", code = 402)
        val activity = start("/coupon/details", couponArgs("k3"))
        idleUntil { activity.view(R.id.coupon_detail_request_button).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.purchaseCouponButton), (activity.view(R.id.coupon_detail_request_button) as Button).text.toString())
        activity.click(R.id.coupon_detail_request_button)
        idleUntil { activity.screenUrl == "/coupon/tc" }
        idleUntil { backend.requests.any { it.startsWith("GET /backend.example/api/v2/article/coupon-terms") } }
        val buy = activity.view(R.id.coupon_tc_request_button) as Button
        assertTrue(!buy.isEnabled)
        (activity.view(R.id.coupon_tc_checkbox) as CheckBox).isChecked = true
        assertTrue(buy.isEnabled)
        buy.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.screenUrl == "/coupon/step2stop_failure" }
        assertTrue(backend.requests.any { it.startsWith("POST /backend.example/api/v3/wallet/coupon/purchase") && it.contains("\"couponId\":\"k3\"") })
        activity.click(R.id.coupon_action_button)
        assertEquals("/coupon/details", activity.screenUrl)
    }

    // A requested coupon with an approved city card opens the request form;
    // a document picked through the upload button goes as a multipart part, then the completed screen shows.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked file as the start command does
    fun requestFormSendsTheDocumentsAsMultipart() {
        backend.answer("POST $API/requested/k2")
        val activity = start("/coupon/details", couponArgs("k2"))
        idleUntil { activity.view(R.id.coupon_detail_request_button).visibility == View.VISIBLE }
        activity.click(R.id.coupon_detail_request_button)
        idleUntil { activity.screenUrl == "/coupon/request" }
        assertEquals(View.VISIBLE, activity.view(R.id.coupon_form_upload_button).visibility)
        assertTrue(!activity.view(R.id.coupon_form_request_button).isEnabled)

        // The upload button opens the picker, whose answer is a picked JPEG file; the cropper answers with it cropped.
        activity.pickPicture(activity.view(R.id.coupon_form_upload_button))
        assertEquals(View.VISIBLE, activity.view(R.id.coupon_form_preview1).visibility)
        activity.click(R.id.coupon_form_request_button)
        idleUntil { activity.screenUrl == "/coupon/request_completed" }
        val posted = backend.requests.single { it.startsWith("POST $API/requested/k2") }
        assertTrue(posted.contains("name=\"attachDocumentImage1\"") && posted.contains("Content-Type: image/jpeg"))
        assertTrue(!posted.contains("attachDocumentImage2"))
    }

    // With wallet coupons on (set on this start's configuration only), the module puts one
    // card a coupon into the wallet screen, also after a card is attached again; a tap opens that
    // coupon's details.
    @Test
    fun walletCouponsShowAsCardsThatOpenTheDetails() {
        val activity = start("/coupon/list")
        val module = CouponModule.instance
        val configuration = CouponModule::class.java.getDeclaredField("configuration").apply { isAccessible = true }.get(module)
        val flag = configuration.javaClass.getDeclaredField("isWalletCouponsEnabled").apply { isAccessible = true }
        flag.setBoolean(configuration, true)
        try {
            module.onCreate()
            activity.router.dispatch("/wallet")
            idleUntil { activity.screenUrl == "/wallet" }
            val cards = (activity.screen as com.obrevik.wallet.wallet.ui.WalletFragment).binding.containerLayout
            // Other parts (supershop) add their own cards beside the coupons.
            val couponCards = {
                (0 until cards.childCount).map { (cards.getChildAt(it) as android.view.ViewGroup).getChildAt(0) }
                    .filter { it.findViewById<TextView>(R.id.coupon_title) != null }
            }
            idleUntil { couponCards().size == 2 }
            settle()
            // Detached and attached again, as when the wallet scrolls, a card keeps one copy of its layout.
            val itemView = couponCards()[0].parent as android.view.ViewGroup
            itemView.attachAgain()
            assertEquals(1, itemView.childCount)
            val card = couponCards()[0]
            assertEquals("Free coffee", card.findViewById<TextView>(R.id.coupon_title).text.toString())
            card.performClick()
            settle()
            assertEquals("/coupon/details", activity.screenUrl)
            idleUntil { (activity.view(R.id.coupon_detail_title) as TextView).text.toString() == "Free coffee" }
        } finally {
            flag.setBoolean(configuration, false)
        }
    }

    // The completed screen without a coupon opens the app's terms on the terms screen.
    @Test
    fun requestCompletedWithoutACouponOpensTheAppTerms() {
        val activity = start("/coupon/request_completed")
        activity.click(R.id.coupon_action_button)
        assertEquals("/coupon/tc", activity.screenUrl)
        idleUntil { backend.requests.any { it.startsWith("GET /backend.example/api/v1/content") } }
    }

    // Logged out, the list offers the login and fetches nothing; both menu items
    // and the navigator's routes.
    @Test
    fun loggedOutLoginActionMenuItemsAndNavigatorRoutes() {
        val activity = start("/coupon/list", signedIn = false)
        idleUntil { activity.screen.requireView().findViewById<View>(com.obrevik.common.R.id.loginMessageView) != null }
        assertTrue(backend.requests.none { it.startsWith("GET $API/valid") })
        com.obrevik.common.databinding.LayoutLoginMessageBinding.bind(activity.view(com.obrevik.common.R.id.loginMessageView))
            .loginButton.performClick()
        settle()
        assertEquals("/login", activity.screenUrl)
        assertEquals(listOf("/coupon/list", "/coupon/favorite_list"), CouponModule.instance.moduleMenuItems.map { it.moduleUrl })
        val navigator = RouterDispatcherCouponModuleNavigator(activity.router)
        navigator.favoriteCouponList(); settle()
        assertEquals("/coupon/favorite_list", activity.screenUrl)
        (navigator as CouponModuleNavigator).showTCOnly(null, false); settle()
        assertEquals("/coupon/tc", activity.screenUrl)
        navigator.couponDetails("k1", 2, isReplaced = true); settle()
        assertEquals("/coupon/details", activity.screenUrl)
        navigator.step2StopUnsuccessfulPurchase("k3", 1); settle()
        assertEquals("/coupon/step2stop_failure", activity.screenUrl)
        navigator.couponList(); settle()
        assertEquals("/coupon/list", activity.screenUrl)
    }
}
