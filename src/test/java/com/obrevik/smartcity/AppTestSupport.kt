package com.obrevik.smartcity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.canhub.cropper.CropImage
import com.obrevik.common.ModuleInstanceHandler
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.omv.R
import com.obrevik.smartcity.di.modules.DynamicMenuModule
import com.obrevik.smartcity.presentation.DynamicMenuPresenter
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.DefaultMutableUserService
import com.obrevik.user.network.UserAccountService
import io.reactivex.rxjava3.core.Single
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

const val TWO_PLACE_TYPES = """[{"id":"restaurant","name":"restaurants","label":"Restaurants"},{"id":"museum","name":"museums","label":"Museums"}]"""

/**
 * A MockWebServer on the loopback address as the app's backend (system property smartcity.backend)
 * while the rule runs; the subclass answers the requests.
 */
abstract class LoopbackBackend : Dispatcher(), TestRule {
    private val server = MockWebServer()

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            server.dispatcher = this@LoopbackBackend
            server.start(InetAddress.getLoopbackAddress(), 0)
            System.setProperty("smartcity.backend", server.url("/").toString())
            try {
                base.evaluate()
            } finally {
                beforeShutdown()
                server.shutdown()
            }
        }
    }

    protected open fun beforeShutdown() {}
}

/**
 * The backend the app is pointed at (smartcity.backend), on loopback: a guest token and the
 * place types; every request is recorded. A test class starts and stops it as its @ClassRule.
 */
class TestBackend : LoopbackBackend() {
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    @Volatile
    var placeTypes: MockResponse = MockResponse().setBody(TWO_PLACE_TYPES)
    @Volatile
    var placeTypesGate: CountDownLatch? = null

    override fun beforeShutdown() {
        placeTypesGate?.countDown()
    }

    fun placeTypeRequests() = requests.filter { it.path!!.endsWith("/v2/place/types/valid") }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests.add(request)
        val path = request.path!!
        return when {
            path.endsWith("/v2/place/types/valid") -> {
                placeTypesGate?.await()
                placeTypes
            }
            path.endsWith("/v2/iam/auth/web/open") -> MockResponse().setBody("""{"accessToken":"guest-token","userId":"guest-1"}""")
            else -> MockResponse().setResponseCode(404)
        }
    }
}

/** Starts MainActivity as SplashActivity would. */
fun launchMain(intent: Intent? = null): ActivityController<MainActivity> {
    // Robolectric keeps static state between tests: point at this test's Application's module.
    DynamicMenuModule.instance = ModuleInstanceHandler.getModule("DynamicMenuModule") as DynamicMenuModule
    // Notifications are allowed, so the home tab's request does not queue before the screens' own.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    countGuestLogins()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

private val accountsField = DefaultMutableUserService::class.java.getDeclaredField("userAccountService").apply { isAccessible = true }
private val menuAppGenConfig = DynamicMenuPresenter::class.java.getDeclaredField("appGenConfig").apply { isAccessible = true }

/**
 * The guest logins of one of the app's user services: [sent] when it asks its account service for
 * a guest token (which it does right after reading a state without one), [ended] when the answer's
 * token has become its state or the request has failed.
 */
private class GuestLogins(val app: Application, val users: DefaultMutableUserService) : InvocationHandler {
    val sent = AtomicInteger()
    val ended = AtomicInteger()
    private val accounts = accountsField.get(users)

    init {
        accountsField.set(users, Proxy.newProxyInstance(accounts.javaClass.classLoader, arrayOf(UserAccountService::class.java), this))
        users.loginState.skip(1).filter { it is LoginState.LoggedOut && it.guestToken != null }.subscribe { ended.incrementAndGet() }
    }

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        val answer = method.invoke(accounts, *args.orEmpty())
        if (method.name != "guestLogin") return answer
        sent.incrementAndGet()
        return (answer as Single<*>).doOnError { ended.incrementAndGet() }
    }

    /**
     * Every guest login sent has ended (ended read first: it never passes sent) and one was sent,
     * so the state holds its guest token and no other can be sent (or the backend refuses them and
     * none can apply); or none is needed: signed in, or holding a guest token.
     */
    val done get() = ended.get().let { n -> n == sent.get() &&
        (n > 0 || users.loginState.blockingFirst().let { it !is LoginState.LoggedOut || it.guestToken != null }) }
}

private val guestLogins = mutableListOf<GuestLogins>()

/**
 * Counts from here on the guest logins of the app's user services: the Application's (the menu's
 * requests) and the one each MainActivity's menu builds for the parts, counted as soon as the
 * activity is created (before its first screen can send anything).
 */
private fun countGuestLogins() {
    val app = RuntimeEnvironment.getApplication() as Application
    guestLogins.removeAll { it.app !== app }
    if (guestLogins.isNotEmpty()) return
    guestLogins += GuestLogins(app, app.appGenConfig.getUserModule().injectedUserService as DefaultMutableUserService)
    app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is MainActivity) guestLogins += GuestLogins(app,
                (menuAppGenConfig.get(activity.dynamicMenuPresenter) as AppGenConfig).getUserModule().injectedUserService as DefaultMutableUserService)
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}

/**
 * Waits until every guest login the start sent has come back and its token been applied
 * ([GuestLogins.done] for each user service counted since [launchMain]), so that a sign-in after it
 * cannot be undone by a late guest token. Before a start there is nothing to wait for. Every
 * sign-in helper calls it first.
 */
fun idleUntilGuestLoginEnded() = idleUntil {
    guestLogins.filter { it.app === RuntimeEnvironment.getApplication() }.all { it.done }
}

/** Starts MainActivity, waits for its first screen and opens [route] with [params]. */
fun launchMainAt(route: String, params: android.os.Bundle? = null): MainActivity {
    val activity = launchMain().get()
    idleUntil { activity.screenUrl != null }
    activity.router.dispatch(route, params)
    settle()
    return activity
}

/** The view of the screen in the container. */
val MainActivity.screen: View
    get() = supportFragmentManager.findFragmentById(R.id.container)!!.requireView()

fun idleUntil(condition: () -> Boolean) {
    var rounds = 0
    while (!condition() && rounds++ < 300) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue("condition not reached", condition())
}

/** Lets background work (menu, module loader) finish and its results reach the main thread. */
fun settle() = repeat(10) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(20)
}

/**
 * Taps [button] and answers as a phone does: the picker with a picked 400x300 JPEG file, then the
 * cropper with that file as its crop.
 */
fun MainActivity.pickPicture(button: View) {
    val uri = Uri.fromFile(File(cacheDir, "picked.jpg").also { ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", it) })
    button.performClick()
    settle()
    shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    settle()
    val cropped = CropImage.ActivityResult(uri, uri, null, floatArrayOf(), Rect(), 0, Rect(), 1)
    shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK,
        Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
    settle()
}

val MainActivity.screenUrl: String?
    get() {
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentById(R.id.container)?.tag
    }

val MainActivity.screenArguments get() = supportFragmentManager.findFragmentById(R.id.container)?.arguments

val MainActivity.bottomTitles: List<String>
    get() {
        val menu = findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

val MainActivity.checkedGroup: Int?
    get() = findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)
        .let { nav -> (0 until nav.menu.size()).map { nav.menu.getItem(it) }.firstOrNull { it.isChecked }?.itemId }

val MainActivity.isLoading get() = findViewById<View>(R.id.mainProgressBar).visibility == View.VISIBLE

/**
 * WorkManager as the manifest's start-up provider would start it (Robolectric creates providers only
 * on first use): fresh for this test's Application, in its default process (named after its
 * package), its clock going with the looper's so delays can pass.
 */
fun startWorkManager() {
    val app = RuntimeEnvironment.getApplication()
    listOf("sDelegatedInstance", "sDefaultInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    ShadowApplication.setProcessName(app.packageName)
    val offset = System.currentTimeMillis() - SystemClock.uptimeMillis()
    WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName)
        .setClock { offset + SystemClock.uptimeMillis() }.build())
}

/** A tap on [url] in a web view, as the view hands it to its client. */
fun linkTap(url: String) = object : android.webkit.WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
