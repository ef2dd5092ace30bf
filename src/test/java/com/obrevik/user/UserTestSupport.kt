package com.obrevik.user

import com.obrevik.common.recorder
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obrevik.common.Analytics
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.repository.PreferencePartnerConfigRepository
import com.obrevik.smartcity.idleUntilGuestLoginEnded
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64
import java.util.Collections

/** The user module's configuration, with both servers on the given MockWebServer base URL. */
class TestUserConfig(base: String, override val isProduction: Boolean = true) : UserModule.ModuleConfiguration {
    override val clientId = "test-client"
    override val clientSecret = ""
    override val serverBaseUrl = base + "api/"
    override val locale = "en"
    override val appVersion = "p1"
    override val isLoggingEnabled = true
    override val isAnalyticsEnabled = true
    override val encodedValue = ""
    override val uri: String? = null
    override val privacyUrl: String? = null
    override val authUri = base
    override val defaultLanguage = "en"
}

/** An unsigned JWT whose userName claim is the e-mail, as the IAM token endpoints return it. */
fun jwt(email: String): String {
    val enc = Base64.getUrlEncoder().withoutPadding()
    return enc.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
        enc.encodeToString("""{"userName":"$email"}""".toByteArray()) + ".sig"
}

fun profileJson(email: String, first: String = "Ann", last: String = "Smith") =
    """{"email":"$email","externalId":"ext-1","firstName":"$first","lastName":"$last","phone":"+36301234567",
    "address":{"city":"Budapest","zipCode":"1011","address":"Fo utca\u001C1\u001C\u001C2\u001C3"}}"""

/**
 * The app's backend on loopback: answers each "METHOD path" (without query) from [answers] and
 * writes every request down as "METHOD path body".
 */
class TestBackend {
    val server = MockWebServer()
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val answers = mutableMapOf<String, () -> MockResponse>()

    fun answer(key: String, code: Int = 200, body: String = "") {
        answers[key] = { MockResponse().setResponseCode(code).setBody(body) }
    }

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                requests += "${request.method} ${request.path} ${request.body.readUtf8()}"
                return answers["${request.method} $path"]?.invoke() ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    fun base(): String = server.url("/").toString()

    fun shutdown() = server.shutdown()
}

class TestUserModule(val backend: TestBackend, isProduction: Boolean = true) {
    val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val app: Application = RuntimeEnvironment.getApplication()
    val navigator = recorder<UserModuleNavigator>(calls)
    val module = UserModule(
        navigator,
        OkHttpClient(),
        app,
        TestUserConfig(backend.base(), isProduction),
        recorder<Analytics>(calls),
        recorder<TabbedFrameModuleNavigator>(calls),
        recorder<ImpressumModuleNavigator>(calls),
        null,
        AppGenModuleHelper(app),
        PreferencePartnerConfigRepository(app),
        null
    ).also { it.onCreate() }
}

fun show(fragment: Fragment): View {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        .setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment.requireView()
}

fun waitUntil(what: () -> String = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out: ${what()}" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Answers the sign-in endpoints and signs [email] in through the user service, as login does. */
fun TestUserModule.signIn(email: String = "ann@example.com") {
    backend.answer("POST /api/v1/iam-management/account/login")
    backend.answer("GET /api/v1/iam-management/account/p1/token", body = "\"${jwt(email)}\"")
    backend.answer("GET /api/v2/iam-management/account/token", body = "\"${jwt(email)}\"")
    backend.answer("GET /api/v1/iam-management/profile/me", body = profileJson(email))
    backend.answer("POST /connect/token", body = """{"access_token":"${jwt(email)}","token_type":"Bearer","refresh_token":"r1","expires_in":3600}""")
    backend.answer("GET /api/v2/iam/user-partner/feature", body = """{"features":[]}""")
    module.injectedUserService.login(email, "Secret123")
        .andThen(module.injectedUserService.register(email, "Secret123"))
        .blockingAwait()
    backend.requests.clear()
}

fun <T : android.view.View> android.view.View.find(id: Int): T = findViewById(id)

fun latestDialog(): androidx.appcompat.app.AlertDialog =
    org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

/** Measures and lays out a view the way a frame would, so a RecyclerView creates its rows. */
fun <T : android.view.View> layOut(view: T): T = view.apply {
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** The rows of the RecyclerView [list] in this view, once it is laid out. */
fun View.rows(list: Int): List<View> =
    layOut(findViewById<androidx.recyclerview.widget.RecyclerView>(list)).let { (0 until it.childCount).map(it::getChildAt) }

/** The text of the TextView [id] in this view. */
fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

/** Detaches this view and attaches it again at its place, as a scrolling list does; gives its child count before. */
fun android.view.ViewGroup.attachAgain(): Int {
    val parent = parent as android.view.ViewGroup
    val children = childCount
    val index = parent.indexOfChild(this)
    parent.removeView(this)
    parent.addView(this, index)
    return children
}

/**
 * Signs ann@example.com in through the running app's user service (login.example and backend.example
 * on [backend]), with the given feature permissions.
 */
fun TestBackend.signInThroughApp(features: String = "[]") {
    idleUntilGuestLoginEnded()
    val token = jwt("ann@example.com")
    answer("POST /login.example/api/v1/iam-management/account/login")
    answer("GET /login.example/api/v1/iam-management/account/1.0/token", body = "\"$token\"")
    answer("GET /login.example/api/v2/iam-management/account/token", body = "\"$token\"")
    answer("GET /login.example/api/v1/iam-management/profile/me", body = profileJson("ann@example.com"))
    answer("POST /login.example/connect/token", body = """{"access_token":"$token","token_type":"Bearer","refresh_token":"r1","expires_in":3600}""")
    answer("GET /backend.example/api/v2/iam/user-partner/feature", body = """{"features":$features}""")
    // UserModule.instance is this app's module once the app's loader (on a background thread) has
    // created the modules; before that it is the previous test's, whose backend has gone.
    (RuntimeEnvironment.getApplication() as com.obrevik.smartcity.Application).moduleLoader.onCreate().blockingAwait()
    val users = UserModule.instance.injectedUserService
    users.login("ann@example.com", "Secret123").andThen(users.register("ann@example.com", "Secret123")).blockingAwait()
}
