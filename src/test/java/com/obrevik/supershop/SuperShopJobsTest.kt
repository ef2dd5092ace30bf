package com.obrevik.supershop

import com.obrevik.user.attachAgain
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravitro.digitization.loyalty.FeatureToggle
import com.dravitro.digitization.loyalty.LoyaltyConfig
import com.dravitro.digitization.loyalty.LoyaltyRuntime
import com.gojuno.koptional.Some
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.obrevik.common.formatDateTime
import com.google.firebase.provider.FirebaseInitProvider
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screen
import com.obrevik.smartcity.screenArguments
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.supershop.domain.PreferenceSuperShopCardRepository
import com.obrevik.supershop.domain.PreferenceSuperShopCredentialsRepository
import com.obrevik.supershop.domain.PreferenceSuperShopTokenRepository
import com.obrevik.supershop.domain.PreferenceSuperShopWidgetInfoRepository
import com.obrevik.supershop.domain.model.HceCardInfo
import com.obrevik.supershop.domain.model.HceCardStatus
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.Tokens
import com.obrevik.user.TestBackend
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder
import java.util.Collections
import java.util.Date

private const val CARD = "1234567812345670"

private fun meta(status: Int, response: String = "{}") = """{"meta":{"status":$status,"msg":"m$status"},"response":$response}"""

/**
 * The SuperShop server on the app's backend (smartcity.backend, first segment api.supershop.hu):
 * each method answers from its queue of scripted answers, then from its standing answer; auth
 * opens a new numbered session. Every call is written down as "method field=value&... -> status".
 */
class SuperShopServer(backend: TestBackend) : Dispatcher() {
    private val other = backend.server.dispatcher
    val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val scripted = mutableMapOf<String, ArrayDeque<String>>()
    private val standing = mutableMapOf<String, String>()
    val delays = mutableMapOf<String, Long>()
    private var sessions = 0

    init {
        backend.server.dispatcher = this
    }

    fun answer(method: String, vararg answers: String) {
        scripted[method] = ArrayDeque(answers.dropLast(1))
        standing[method] = answers.last()
    }

    fun calls(method: String) = calls.filter { it.substringBefore(' ') == method }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (!request.path!!.startsWith("/api.supershop.hu/")) return other.dispatch(request)
        val method = request.path!!.removePrefix("/api.supershop.hu/")
        val body = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
        val answer = synchronized(this) {
            if (method == "auth") meta(200, """{"ssid":"s${++sessions}"}""")
            else scripted[method]?.removeFirstOrNull() ?: standing[method] ?: meta(310)
        }
        calls += "$method $body -> ${answer.substringAfter("\"status\":").substringBefore(',')}"
        return MockResponse().setBody(answer).setBodyDelay(delays[method] ?: 0, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
}

@RunWith(RobolectricTestRunner::class)
class SuperShopJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = TestBackend()
    private val server = SuperShopServer(backend)
    private val history = """{"history":[{"datetime":1765000000,"partner":"SuperShop Budapest","method":"pontgyűjtés","points":120},""" +
        """{"datetime":1765100000,"partner":"SuperShop Szeged","method":"pontbeváltás","points":-40}]}"""

    @Before
    fun setUp() {
        System.setProperty("smartcity.backend", backend.base())
        backend.answer("POST /backend.example/api/v2/iam/auth/web/open", body = """{"accessToken":"guest-token","userId":"guest-1"}""")
        backend.answer("GET /backend.example/api/v2/place/types/valid", body = "[]")
        server.answer("creditBalance", meta(200, """{"creditbalance":1234}"""))
        server.answer("history", meta(200, history))
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        backend.shutdown()
        forgetNfc()
        // Firebase keeps its token store (bound to this test's application) in a static.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        FirebaseApp.clearInstancesForTest()
    }

    /** NfcHelper asks the device once per process and keeps the answer: forgotten here, to ask again. */
    private fun forgetNfc() = Class.forName("com.obrevik.supershop.util.NfcHelperKt")
        .getDeclaredField("cachedNfcAvailable").apply { isAccessible = true }.set(null, null)

    /** NFC as a phone with NFC has it: the feature, and Robolectric's NFC adapter switched on. */
    private fun switchNfcOn() {
        forgetNfc()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true)
    }

    private fun storeCard() = PreferenceSuperShopCardRepository(context).saveCard(SuperShopCard(cardNumber = CARD))

    private fun start(route: String? = null): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        route?.let { activity.router.dispatch(it) }
        settle()
        return activity
    }

    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).views() } } ?: emptyList())

    private fun MainActivity.shows(text: String) =
        window.decorView.views().any { it is TextView && it.text.toString() == text }

    private fun MainActivity.text(id: Int) = screen.findViewById<TextView>(id)?.text?.toString()

    // Auth gives the session; a 501 opens a new session and repeats the call; a 312 logs in
    // again with the stored card number and password, then repeats it. (The wallet item asks for
    // the balance too, so either caller may meet each scripted answer.)
    @Test
    fun sessionIsRenewedAndTheStoredCredentialsLogInAgain() {
        storeCard()
        PreferenceSuperShopCredentialsRepository(context).saveCredentials(CARD to "Secret1")
        server.answer("creditBalance", meta(501), meta(312), meta(200, """{"creditbalance":1234}"""))
        server.answer("login", meta(200, """{"nameoncard":"Kiss Anna"}"""))
        val activity = start("/supershop/details")
        idleUntil { activity.text(R.id.details_balance) == "1,234" }

        val balance = server.calls("creditBalance")
        assertEquals(listOf("501", "312"), balance.take(2).map { it.substringAfter("-> ") })
        val expired = balance[0].substringAfter("ssid=").substringBefore(' ')
        assertTrue(balance.drop(1).any { !it.contains("ssid=$expired ") })
        assertTrue(server.calls("auth").size >= 2)
        assertTrue(server.calls("login").single().endsWith("cardnumber=$CARD&password=Secret1 -> 200"))
    }

    // A 320 without stored credentials logs in with the stored access token; a 700 shows
    // the maintenance message.
    @Test
    fun unauthorizedUsesTheStoredTokenAndMaintenanceIsShown() {
        storeCard()
        PreferenceSuperShopTokenRepository(context).saveTokens(Tokens("a1", "r1"))
        server.answer("history", meta(320), meta(200, history))
        server.answer("loginWithAccessToken", meta(200))
        val activity = start("/supershop/details")
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.details_transactions).adapter!!.itemCount == 2 }
        assertEquals(listOf("loginWithAccessToken"), server.calls("loginWithAccessToken").map { it.substringBefore(' ') })
        assertTrue(server.calls("loginWithAccessToken").single().endsWith("access_token=a1 -> 200"))

        // The loaded card clears any message, so the history answers after it.
        server.answer("history", meta(700))
        server.delays["history"] = 500
        activity.router.dispatch("/supershop/details")
        idleUntil { activity.shows(activity.getString(R.string.maintenanceInProgress)) }
    }

    // A stored access token that the server finds invalid (502) is refreshed with the
    // refresh token; the new tokens are kept and their login lets the request through.
    @Test
    fun anInvalidAccessTokenIsRefreshed() {
        storeCard()
        PreferenceSuperShopTokenRepository(context).saveTokens(Tokens("a1", "r1"))
        server.answer("history", meta(320), meta(200, history))
        server.answer("loginWithAccessToken", meta(502), meta(200))
        server.answer("loginRefreshTokens", meta(200, """{"access_token":"a2","refresh_token":"r2"}"""))
        val activity = start("/supershop/details")
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.details_transactions).adapter!!.itemCount == 2 }
        assertTrue(server.calls("loginRefreshTokens").single().endsWith("refresh_token=r1 -> 200"))
        assertEquals(listOf("a1", "a2"), server.calls("loginWithAccessToken").map { it.substringAfter("access_token=").substringBefore(' ') })
        assertEquals(Tokens("a2", "r2"), (PreferenceSuperShopTokenRepository(context).loadTokens() as Some).value)
    }

    // The server's login form is rendered, an invalid card number is refused before
    // sending, the filled form is posted and the card and widget data are stored.
    @Test
    fun loginFormIsRenderedValidatedAndSubmitted() {
        val form = """{"form":[{"name":"cardnumber","type":"text","label":"Card number","required":true},""" +
            """{"name":"password","type":"password","label":"Password","required":true}]}"""
        server.answer("login", meta(201, form), meta(200, """{"nameoncard":"Kiss Anna","creditbalance":55}"""))
        val activity = start("/supershop/login")
        idleUntil { activity.screen.findViewById<ViewGroup>(R.id.login_form_holder).views().count { it is EditText } == 2 }
        val (number, password) = activity.screen.findViewById<ViewGroup>(R.id.login_form_holder).views().filterIsInstance<EditText>()
        val button = activity.screen.findViewById<View>(R.id.login_button)

        number.setText("1234567812345678")
        password.setText("Secret1")
        button.performClick()
        settle()
        assertEquals(1, server.calls("login").size)

        number.setText(CARD)
        button.performClick()
        idleUntil { server.calls("login").size == 2 }
        assertTrue(server.calls("login")[1].endsWith("cardnumber=$CARD&password=Secret1 -> 200"))
        idleUntil { PreferenceSuperShopWidgetInfoRepository(context).loadWidgetInfo() is Some }
        assertEquals(CARD, (PreferenceSuperShopCardRepository(context).loadCard() as Some).value.cardNumber)
        assertEquals("Kiss Anna", (PreferenceSuperShopWidgetInfoRepository(context).loadWidgetInfo() as Some).value.nameOnCard)
    }

    // The stored card's QR code and formatted number (copied raw), the balance, the
    // history rows, all shown once loaded; without a login the history offers the login, which
    // returns to the details.
    @Test
    fun detailsShowTheCardBalanceAndHistory() {
        storeCard()
        val activity = start("/supershop/details")
        val list = activity.screen.findViewById<RecyclerView>(R.id.details_transactions)
        idleUntil { list.adapter!!.itemCount == 2 && activity.text(R.id.details_balance) == "1,234" }
        idleUntil { listOf(R.id.details_card_number, R.id.details_balance).all { activity.screen.findViewById<View>(it).isShown } }
        assertEquals("1234 5678 1234 5670", activity.text(R.id.details_card_number))
        assertTrue(activity.screen.findViewById<android.widget.ImageView>(R.id.details_barcode_image).drawable != null)
        activity.screen.findViewById<View>(R.id.details_copy_icon).performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(CARD, clip.getItemAt(0).text.toString())
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("+120 points", "-40 points"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.history_amount_text).text.toString()
        })

        server.answer("history", meta(312))
        activity.router.dispatch("/supershop/details")
        settle()
        val login = activity.screen.findViewById<View>(R.id.details_login_for_transactions)
        idleUntil { login.visibility == View.VISIBLE }
        login.performClick()
        settle()
        assertEquals("/supershop/login", activity.screenUrl)
        assertEquals(true, activity.screenArguments?.getBoolean("return_to_details"))
    }

    // Each history row shows its date on the date line and its partner on the status line.
    @Test
    fun historyRowsShowTheDateAndThePartner() {
        storeCard()
        val activity = start("/supershop/details")
        val list = activity.screen.findViewById<RecyclerView>(R.id.details_transactions)
        idleUntil { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        fun lines(id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
        assertEquals(listOf(1765000000L, 1765100000L).map { Date(it * 1000).formatDateTime() }, lines(R.id.history_date_text))
        assertEquals(listOf("SuperShop Budapest", "SuperShop Szeged"), lines(R.id.history_status_text))
    }

    // Digital card: an active card on the phone switches NFC on for this screen (the SDK's
    // activation mode) and off when the screen goes; a pending one offers its activation.
    @Test
    fun detailsSwitchAnActiveDigitalCardOnAndOfferAPendingOne() {
        LoyaltyRuntime.initialize(context, "PARTNER")
        LoyaltyRuntime.getInstance().clear()
        val cards = PreferenceSuperShopCardRepository(context)
        cards.saveCard(SuperShopCard(cardNumber = CARD, hceCardInfo = HceCardInfo(CARD, HceCardStatus.ACTIVE), isHceCardPresent = true))
        switchNfcOn()
        val activity = start("/supershop/details")
        idleUntil { activity.screen.findViewById<View>(R.id.details_nfc_logo).visibility == View.VISIBLE }
        assertEquals(LoyaltyConfig.ON_UNLOCKED_SCREEN, LoyaltyRuntime.getInstance().getConfig())
        assertTrue(activity.screen.findViewById<View>(R.id.details_card_usage_warning).visibility != View.VISIBLE)
        activity.router.dispatch("/wallet")
        settle()
        assertEquals(LoyaltyConfig.NEVER, LoyaltyRuntime.getInstance().getConfig())

        cards.saveCard(SuperShopCard(cardNumber = CARD, hceCardInfo = HceCardInfo(null, HceCardStatus.PENDING)))
        activity.router.dispatch("/supershop/details")
        idleUntil { activity.text(R.id.details_closed_card_number) == activity.getString(R.string.superShopDownloadHceCard) }
        activity.screen.findViewById<View>(R.id.details_closed_card_number).performClick()
        settle()
        assertEquals("/supershop/download_hce_card", activity.screenUrl)
    }

    // The e-mail and the 8-digit SMS code activate the digital card in the vendor SDK
    // (stand-in); a short code is refused before; the card is stored ACTIVE with the SDK's number
    // before the success is shown, on a phone whose background work starts late.
    @Test
    fun digitalCardIsActivatedWithTheEmailAndSmsCode() {
        // Firebase starts from the app's own settings, as the manifest's provider starts it on Android.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        LoyaltyRuntime.initialize(context, "PARTNER")
        LoyaltyRuntime.getInstance().clear()
        switchNfcOn()
        storeCard()
        val activity = start("/supershop/download_hce_card")
        val email = activity.screen.findViewById<EditText>(R.id.download_hce_email)
        val code = activity.screen.findViewById<EditText>(R.id.download_hce_sms_code)
        val button = activity.screen.findViewById<View>(R.id.download_hce_button)
        email.setText("anna@example.com")
        code.setText("1234")
        button.performClick()
        settle()
        assertEquals(null, LoyaltyRuntime.getInstance().activeCard)

        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { task -> Thread { Thread.sleep(300); task.run() }.start() } }
        code.setText("12345678")
        button.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.download_message) }
        val number = LoyaltyRuntime.getInstance().activeCard!!.loyaltyNumber
        val hce = (PreferenceSuperShopCardRepository(context).loadCard() as Some).value.hceCardInfo!!
        assertEquals(HceCardInfo(number, HceCardStatus.ACTIVE), hce)
        assertEquals(LoyaltyConfig.ON_UNLOCKED_SCREEN, LoyaltyRuntime.getInstance().getConfig())
    }

    // Vendor push: a message meant for another part of the app (no payload) is left alone; the
    // vendor's payload reaches the SDK.
    @Test
    fun vendorPushSkipsMessagesWithoutPayload() {
        LoyaltyRuntime.initialize(context, "PARTNER")
        LoyaltyRuntime.getInstance().clear()
        val service = Robolectric.setupService(SparklingSdkFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("link", "/supershop/details") }))
        assertEquals(FeatureToggle.ENABLED, LoyaltyRuntime.getInstance().featureToggle)
        val payload = Base64.encodeToString("""{"featureToggle":"DISABLED"}""".toByteArray(), Base64.NO_WRAP)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("payload", payload) }))
        assertEquals(FeatureToggle.DISABLED, LoyaltyRuntime.getInstance().featureToggle)
    }

    // Without a card the dashboard shortcut and the wallet item open the enrolment; with a
    // stored card (on a device without NFC) the wallet item shows its number and both open the
    // details.
    @Test
    fun dashboardShortcutAndWalletItemOpenEnrolmentOrDetails() {
        val activity = start("/wallet")
        fun tapShortcut() {
            val shortcut = SuperShopModule.instance.component.dashboardComponent().dashboardItem().createView(activity)
            (activity.screen as ViewGroup).addView(shortcut)
            idleUntil { shortcut.getChildAt(0).hasOnClickListeners() }
            shortcut.getChildAt(0).performClick()
            settle()
        }
        tapShortcut()
        assertEquals("/supershop/enroll", activity.screenUrl)

        activity.router.dispatch("/wallet")
        idleUntil { activity.screen.findViewById<View>(R.id.supershop_wallet_content_frame) != null }
        val empty = activity.screen.findViewById<View>(R.id.supershop_wallet_content_frame)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.supershop_wallet_enroll).visibility)
        empty.performClick()
        settle()
        assertEquals("/supershop/enroll", activity.screenUrl)

        storeCard()
        activity.router.dispatch("/wallet")
        idleUntil { activity.screen.findViewById<TextView>(R.id.supershop_wallet_card_number)?.text?.toString() == "1234 5678 1234 5670" }
        assertEquals("1,234", activity.text(R.id.supershop_wallet_balance))
        activity.screen.findViewById<View>(R.id.supershop_wallet_content_frame).performClick()
        settle()
        assertEquals("/supershop/details", activity.screenUrl)

        activity.router.dispatch("/wallet")
        settle()
        tapShortcut()
        assertEquals("/supershop/details", activity.screenUrl)
    }

    // The shortcut taken off the window and put back (its list scrolled or rebuilt) keeps one
    // copy of its tile.
    @Test
    fun dashboardShortcutAttachedAgainKeepsOneTile() {
        val activity = start()
        val shortcut = SuperShopModule.instance.component.dashboardComponent().dashboardItem().createView(activity)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.addView(shortcut)
        assertEquals((shortcut as ViewGroup).attachAgain(), shortcut.childCount)
    }
}
