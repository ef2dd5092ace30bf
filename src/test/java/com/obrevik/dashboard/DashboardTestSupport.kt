/*
 * Helpers shared by the dashboard tests. A JUnit rule starts a local mock server and points the
 * app's backend property at it. A minimal DashboardItem shows a text as its view, and an installer
 * builds the dashboard part over such items. A looper pump lets frames run, and readers turn the
 * dashboard into strings or fire its pull-to-refresh.
 */
package com.obrevik.dashboard

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.DashboardItemType
import com.obrevik.common.children
import com.obrevik.dashboard.dashboard.ui.ShortcutDashboardView
import com.obrevik.smartcity.TestBackend
import com.obrevik.smartcity.moduleconfig.DashboardModuleConfiguration
import com.obrevik.smartcity.ui.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration

/**
 * Six banner entries, with resultsLength matching the list, mixing one url_banner with deep_link
 * banners.
 */
const val BANNERS = """{"results":[
    {"url":"http://www.city.example/festival","bannerImageUrl":"https://images.example/1.png","bannerType":"url_banner"},
    {"url":"com.obrevik.omv://article/a1","bannerImageUrl":"https://images.example/2.png","bannerType":"deep_link"},
    {"url":"com.obrevik.omv://coupon/c1","bannerImageUrl":"https://images.example/3.png","bannerType":"deep_link"},
    {"url":"com.obrevik.omv://place/restaurant/p1","bannerImageUrl":"https://images.example/4.png","bannerType":"deep_link"},
    {"url":"com.obrevik.omv://survey/s1","bannerImageUrl":"https://images.example/5.png","bannerType":"deep_link"},
    {"url":"com.obrevik.omv://nmfr_ticket","bannerImageUrl":"https://images.example/6.png","bannerType":"deep_link"}],
    "resultsLength":6}"""

/** The start's backend (TestBackend's answers) that also serves GET v2/banner. */
class BannerBackend : ExternalResource() {
    private val app = TestBackend()
    private val server = MockWebServer()
    /**
     * Volatile because the server thread reads this in dispatch while a test may replace it.
     */
    @Volatile
    var banners: MockResponse = MockResponse().setBody(BANNERS)

    /**
     * The dispatcher is set before start so the first request is already routed. Paths ending in
     * the banner endpoint get banners, and every other request falls through to TestBackend's
     * answers.
     */
    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("/backend.example/api/v2/banner")) banners else app.dispatch(request)
        }
        // Port 0 on loopback lets the system pick a free port, and the property then carries the
        // actual base URL to the app.
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty("smartcity.backend", server.url("/").toString())
    }

    /**
     * ExternalResource calls after even when a test fails, so the server is always shut down.
     */
    override fun after() = server.shutdown()
}

/** A part's dashboard item: its view is a text, the name it has in the edit lists. */
class TestItem(override val itemId: DashboardItemId, override val priority: Int, shortcut: Boolean = false) : DashboardItem {
    /**
     * The shortcut flag only picks the type, and SHORTCUT items are the ones the dashboard groups
     * into the grid.
     */
    override val type = if (shortcut) DashboardItemType.SHORTCUT else DashboardItemType.DEFAULT
    /**
     * priority is passed as a string resource id, so the view shows that string.
     */
    override fun createView(context: Context): View = TextView(context).apply { setText(priority) }
}

/** The dashboard part as AppGenConfig builds it, over a dashboard that holds the given items. */
fun installDashboard(activity: MainActivity, vararg items: DashboardItem) =
    DashboardModule(
        BehaviorSubjectDashboard().apply { items.forEach(::add) },
        activity.applicationContext,
        DashboardModuleConfiguration(null),
        RouterDispatcherDashboardModuleNavigator(activity.router)
    ).onCreate()

/** Lets frames run, so that lists lay out their rows. */
fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

/** What a dashboard shows: the texts of its items, the shortcut grid as "[a, b]". */
fun labels(container: ViewGroup): List<String> = container.children().map { view ->
    if (view is ShortcutDashboardView) {
        // Each grid row is a ViewGroup whose first child is the shortcut's TextView. List.toString
        // gives the "[a, b]" form, and only rows the grid has laid out are counted. Any other
        // child of the container must be a TextView or the cast throws.
        val grid = view.findViewById<RecyclerView>(R.id.shortcut_widget_list)
        grid.children().map { ((it as ViewGroup).getChildAt(0) as TextView).text }.toString()
    } else (view as TextView).text.toString()
}

/** A pull on the dashboard. */
fun pull(refreshLayout: SwipeRefreshLayout) {
    // Reads SwipeRefreshLayout's private listener field by reflection and calls onRefresh
    // directly, skipping the gesture and spinner; the cast throws if no listener was set.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
