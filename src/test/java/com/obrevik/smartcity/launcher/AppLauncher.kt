package com.obrevik.smartcity.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.obrevik.common.NavigationHelper
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.smartcity.ui.SplashActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Path
import java.time.Duration

/**
 * The start command (not a test: surefire's default run skips it). Runs the app under Robolectric as
 * Android would: Application, SplashActivity, then MainActivity, with the stand-in backend serving
 * its data folder. Then optionally opens a route or a deep link, prints what the screen shows and
 * saves a screenshot.
 *
 *   mvn test -Dtest=AppLauncher [-Droute=/places/restaurant] [-Ddeeplink=com.obrevik.omv://tabbed_frame/0]
 *       [-Dbackend.data=stubs/backend-data] [-Dscreenshot=target/app-screen.png] [-Puat]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS serves the stand-in and, for the app's clients, trusts its key: with Conscrypt in
// front, the JDK's TLS classes fail to start in this JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        println("application ${application.packageName} started (${application.javaClass.name})")
        // Android creates the manifest's providers as the app starts, Robolectric only on first use:
        // Firebase's (the higher initOrder, first) starts FirebaseApp from the app's settings (push,
        // the SuperShop digital card); the start-up provider starts WorkManager (parking reminders).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${application.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${application.packageName}.androidx-startup")

        // Not made visible: the API 31+ splash screen holds every frame back while it is shown, and
        // Robolectric's clock would spin on those frames.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume()
        // SplashActivity moves on after 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val next = shadowOf(application).nextStartedActivity
            ?: error("SplashActivity started nothing")
        println("SplashActivity started ${next.component?.className}; finishing: ${splash.get().isFinishing}")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val activity = main.get()
        waitUntil { activity.isMenuLoaded() }

        System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { route ->
            println("opening route $route")
            activity.router.dispatch(route)
        }
        System.getProperty("deeplink")?.takeIf { it.isNotBlank() }?.let { link ->
            println("opening deep link $link")
            main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        // Screens load their data in the background; give them time to show it.
        repeat(40) { idle() }

        println()
        println("route: ${NavigationHelper.currentRoute}")
        println("--- screen ---")
        visibleTexts(activity.window.decorView).forEach { println(it) }
        println("--- backend ---")
        backend.answers().forEach { println(it) }
        saveScreenshot(activity)
    }

    private fun MainActivity.isMenuLoaded(): Boolean {
        val root = window.decorView
        val progress = root.findViewById<View>(com.obrevik.omv.R.id.mainProgressBar)
        val container = root.findViewById<ViewGroup>(com.obrevik.omv.R.id.container)
        return !progress.isShown && (container.childCount > 0 || visibleTexts(root).isNotEmpty())
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun waitUntil(condition: () -> Boolean) {
        var rounds = 0
        while (!condition() && rounds++ < 400) idle()
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) }
        } ?: emptyList()
        return listOfNotNull(own) + children
    }

    private fun saveScreenshot(activity: Activity) {
        val file = File(System.getProperty("screenshot") ?: "target/app-screen.png").absoluteFile
        try {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        } catch (e: Throwable) {
            println("screenshot failed: $e")
        }
    }

    companion object {
        private lateinit var backend: StandInBackend

        // Before Robolectric creates the Application, so every base URL points at the stand-in.
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StandInBackend(Path.of(System.getProperty("backend.data") ?: "stubs/backend-data"))
            val url = backend.start()
            // The app's clients (OkHttp, Glide) trust the stand-in's certificate through the JDK's trust store.
            System.setProperty("javax.net.ssl.trustStore", backend.keyStore().toString())
            System.setProperty("javax.net.ssl.trustStorePassword", StandInBackend.KEY_STORE_PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("smartcity.backend", url)
            println("stand-in backend: $url")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
