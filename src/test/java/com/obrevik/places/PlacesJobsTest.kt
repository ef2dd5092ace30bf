/*
 * Robolectric tests that run the places module's list and details screens against a local
 * MockWebServer and check both the screens and the HTTP traffic they cause. The dispatcher logs
 * each request as "method path auth-header body" into requests, and every navigator the module
 * gets is a recorder writing into calls, so tests assert on both lists as plain text. Each screen
 * test follows the same order: module() builds and starts the module, show() hosts a fragment, and
 * waitUntil() pumps the main looper until the background network results reach the views. Any POST
 * sets ratingPosted, which switches later details responses to the rated version of the place.
 */
package com.obrevik.places

import com.obrevik.common.recorder
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.obrevik.common.children
import com.obrevik.common.Router
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.Profile
import com.obrevik.common.user.domain.model.Token
import com.obrevik.common.user.domain.model.User
import com.obrevik.places.details.ui.PlaceDetailsFragment
import com.obrevik.places.list.ui.PlaceListFragment
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacesJobsTest {

    /**
     * Started in setUp and shut down in tearDown; JUnit makes a new test instance per method, so
     * each test gets its own server.
     */
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends from server threads while the test thread reads
     * and searches the list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val calls = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Flipped by any POST; from then on detail fetches return allTime 4.5 with myScore 4 instead
     * of 4.0 with no score.
     */
    private var ratingPosted = false

    /**
     * A single open place with an all-time rating of 4.5; resultsLength 1 means the list holds
     * exactly one row.
     */
    private val listJson = """{"results":[{"placeGuid":"p1","name":"Central Cafe","open":true,
        "rating":{"allTime":4.5},"address":{"city":"Budapest","latitude":47.5,"longitude":19.04},
        "contacts":[{"name":"Desk","details":[{"type":"tel","value":"+3612345678"}]}],
        "distanceInKm":1.25}],"resultsLength":1}"""

    /**
     * The arguments are pasted straight into the JSON, so a null becomes a JSON null rather than a
     * missing key; Saturday and Sunday are null, and there is one gallery media item.
     */
    private fun detailsJson(allTime: Double?, myScore: Int?) = """{"placeGuid":"p1","name":"Central Cafe",
        "description":"Coffee and cake","openingHours":{"monday":"08:00 - 17:00","tuesday":"08:00 - 17:00",
        "wednesday":"08:00 - 17:00","thursday":"08:00 - 17:00","friday":"08:00 - 17:00","saturday":null,
        "sunday":null},"contacts":[{"name":"Desk","details":[{"type":"email","value":"desk@cafe.example"}]}],
        "rating":{"allTime":$allTime,"myScore":$myScore},"media":[{"type":{"name":"gallery"},"link":"m1"}],
        "haveACoupon":true,"bookable":false}"""

    @Before
    fun setUp() {
        // Branch order matters only for POST, which is matched before any path. Every other path,
        // such as /api/v1/place/p9, falls through to the 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 drains the body once for logging; a missing Authorization header is
                // logged as the text null.
                val line = "${request.method} ${request.path} ${request.getHeader("Authorization")} ${request.body.readUtf8()}"
                requests += line
                val path = request.path!!
                return when {
                    request.method == "POST" -> MockResponse().also { ratingPosted = true }
                    path.startsWith("/api/v1/place/services") -> MockResponse().setBody("""["lpg","gasztró"]""")
                    path.startsWith("/api/v1/place/p1") ->
                        MockResponse().setBody(if (ratingPosted) detailsJson(4.5, 4) else detailsJson(4.0, null))
                    path.startsWith("/api/v1/place?") -> MockResponse().setBody(listJson)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * All three navigator recorders share calls. The base URL points at the mock server, and "3"
     * is the type that later shows up as typeId=3 and in the /places/3 routes. onCreate runs
     * before the module is handed out, and the cast exposes moduleMenuItems and getRoutes.
     */
    private fun module(loginState: LoginState): DefaultPlacesModule =
        DefaultPlacesModuleFactory().getPlacesModule(
            recorder<PlacesModuleNavigator>(calls),
            OkHttpClient(),
            TestUserService(loginState),
            recorder<UserModuleNavigator>(calls),
            TestConfiguration(server.url("/api/v1/").toString()),
            recorder<TabbedFrameModuleNavigator>(calls),
            "3"
        ).also { it.onCreate() } as DefaultPlacesModule

    /**
     * The Material theme is set before setup() so the activity is created with it, because
     * Material widgets such as Chip require a MaterialComponents theme. commitNow makes
     * requireView() usable right away.
     */
    private fun show(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * Polls every 20 ms for up to 10 s. Idling the main looper on each pass runs the callbacks
     * posted from background threads, and without it the condition would never turn true.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; requests: $requests" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private val loggedIn = LoginState.LoggedIn(
        User("ann@example.com", "u1", Profile("Ann", "Smith", null, null)),
        Token("access", "Bearer", "refresh", 3600)
    )

    @Test
    fun placeListShowsPublishedPlacesOfTheTypeAndOpensTheTappedOne() {
        val fragment = PlaceListFragment.newInstance(module(LoginState.LoggedOut()).tag, "3")
        val root = show(fragment)
        val list = root.findViewById<RecyclerView>(R.id.J)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric does not lay out the RecyclerView by itself, so it is measured and laid out
        // by hand at 1080x1920 to create and bind the first row for getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)

        assertEquals("Central Cafe", row.findViewById<TextView>(R.id.O).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.z).visibility)
        // Formatting with the default locale matches the screen's own formatting of 4.5 on any JVM
        // locale.
        assertEquals("%.1f".format(4.5f), row.findViewById<TextView>(R.id.d0).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.f).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.e).visibility)
        // The first list request must carry the default paging and sort: 20 items, page 0, name
        // ascending.
        val listRequest = requests.first { it.startsWith("GET /api/v1/place?") }
        listOf("status=published", "typeId=3", "limit=20", "pageIndex=0", "orderBy=name", "order=asc", TOKEN)
            .forEach { assertTrue(listRequest, listRequest.contains(it)) }

        // The tap reaches the navigator, and the recorder writes it as the type and place guid.
        row.performClick()
        assertTrue(calls.toString(), calls.contains("placeItemDetail(3, p1)"))

        // Coming back to the tab makes the screen's view anew; the list shows again, and nothing
        // fails on the main thread (a second collection of the same pages would).
        val failures = mutableListOf<Throwable>()
        // Exceptions posted to the main looper during the detach and attach are collected here
        // instead of ending the test; the old handler is restored before asserting.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        // Detach and then attach destroys the fragment's view and builds a new one, like leaving
        // the tab and coming back.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), failures)
        // Looked up again because the view is a new instance after the attach.
        assertEquals(1, fragment.requireView().findViewById<RecyclerView>(R.id.J).adapter?.itemCount)
    }

    @Test
    fun searchSortAndServiceFilterReachTheListRequest() {
        val root = show(PlaceListFragment.newInstance(module(LoginState.LoggedOut()).tag, "3"))
        // The services call must finish first, and the extra idle lets its chips reach the screen
        // before the filter dialog opens.
        waitUntil { requests.any { it.startsWith("GET /api/v1/place/services?typeId=3") } }
        shadowOf(Looper.getMainLooper()).idle()

        val search = root.findViewById<EditText>(R.id.f0)
        search.setText("cafe")
        // The IME search action, not the text change, is what starts a new query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { requests.any { it.contains("universalSearch=cafe") } }

        root.findViewById<View>(R.id.x).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val sortGroup = dialog.findViewById<RadioGroup>(R.id.l0)!!
        // The sort option is picked by its visible label, not by its position in the group.
        sortGroup.children().first { (it as RadioButton).text == "Rating" }.performClick()
        (dialog.findViewById<ViewGroup>(R.id.h0)!!.getChildAt(0) as Chip).isChecked = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // lpg is the first service in the mock reply, so checking the first chip should add
        // services=lpg next to rating descending.
        waitUntil { requests.any { it.contains("orderBy=rating&order=desc&services=lpg") } }
        // The earlier search term must survive the sort and filter change.
        assertTrue(requests.last { it.contains("orderBy=rating") }.contains("universalSearch=cafe"))
    }

    @Test
    fun placeDetailsShowThePlaceAndASignedInUserRatesIt() {
        val fragment = PlaceDetailsFragment.newInstance(module(loggedIn).tag)
        // placeId is put into the arguments before show(), so the fragment already has it when its
        // view is created.
        fragment.requireArguments().putString("placeId", "p1")
        val root = show(fragment)
        waitUntil { root.findViewById<TextView>(R.id.O).text.toString() == "Central Cafe" }

        assertEquals("Coffee and cake", root.findViewById<TextView>(R.id.D).text.toString())
        // Seven children, matching the seven days in detailsJson, including the two null weekend
        // days.
        assertEquals(7, root.findViewById<android.widget.LinearLayout>(R.id.A).childCount)
        assertTrue((root.findViewById<RecyclerView>(R.id.n).adapter?.itemCount ?: 0) >= 2)
        // Before any rating the unrated details reply applies, so the all-time score is 4.0.
        assertEquals("%.1f".format(4.0f), root.findViewById<TextView>(R.id.rating_title).text.toString())
        // The gallery's image page shows its picture, not the video player.
        val page = root.findViewById<ViewGroup>(R.id.F).getChildAt(0)
        // Comparing a pair reports both visibilities in a single failure message.
        assertEquals(View.VISIBLE to View.GONE, page.findViewById<View>(R.id.e).visibility to page.findViewById<View>(R.id.g).visibility)

        root.findViewById<Button>(R.id.rating_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A rating of 4 must become the POST body {"score":4} checked below.
        dialog.findViewById<RatingBar>(R.id.W)!!.rating = 4f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the POST, ratingPosted makes the reloaded details show 4.5, which proves the
        // screen fetched them again.
        waitUntil { root.findViewById<TextView>(R.id.rating_title).text.toString() == "%.1f".format(4.5f) }

        assertTrue(requests.toString(), requests.any { it.startsWith("POST /api/v1/review/p1 $TOKEN {\"score\":4}") })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rating_bar).visibility)
    }

    @Test
    fun anUnknownPlaceShowsTheErrorWithoutTheLayoutsActions() {
        val fragment = PlaceDetailsFragment.newInstance(module(loggedIn).tag)
        // p9 matches no dispatcher branch, so the details request gets a 404.
        fragment.requireArguments().putString("placeId", "p9")
        val root = show(fragment)
        // Collects the text of every TextView under the window's root view, so the error message
        // is found wherever the screen shows it.
        fun texts(view: View): List<String> = (view as? ViewGroup)?.children()?.flatMap { texts(it) }
            ?: listOfNotNull((view as? TextView)?.text?.toString())
        waitUntil { texts(root.rootView).contains(root.context.getString(com.obrevik.common.R.string.errorGeneral)) }

        assertFalse(root.findViewById<View>(R.id.a).isShown)
        assertFalse(root.findViewById<View>(R.id.c).isShown)
        assertFalse(root.findViewById<View>(R.id.rating_button).isShown)
    }

    @Test
    fun signedOutUserIsSentToTheLoginInsteadOfRating() {
        // With a logged-out state, the rating button must go to login and must not reach the
        // rating dialog.
        val fragment = PlaceDetailsFragment.newInstance(module(LoginState.LoggedOut()).tag)
        fragment.requireArguments().putString("placeId", "p1")
        val root = show(fragment)
        waitUntil { root.findViewById<TextView>(R.id.O).text.toString() == "Central Cafe" }

        root.findViewById<Button>(R.id.rating_button).performClick()
        assertTrue(calls.toString(), calls.contains("openLogin(null)"))
        // No POST means no rating request left the app.
        assertTrue(requests.none { it.startsWith("POST") })
    }

    @Test
    fun menuItemPerPlaceTypeAndNavigatorRoutes() {
        val module = module(LoginState.LoggedOut())
        // The module offers exactly one menu item, equal to the one a TestConfiguration supplies.
        assertEquals(listOf(TestConfiguration("").menuItem), module.moduleMenuItems)
        // One route for the list and one for the details, whose pattern captures the guid in the
        // named group placeId.
        assertEquals(setOf("/places/3", "/places/3/(?<placeId>.*)"), module.getRoutes().keys)
        assertTrue(module.getRoutes().getValue("/places/3").invoke() is PlaceListFragment)

        val routerCalls = mutableListOf<String>()
        // The recorder writes each Router call as text, so each navigator method can be checked
        // against the dispatch it produces.
        val navigator = RouterDispatcherPlacesModuleNavigator(recorder<Router>(routerCalls))
        navigator.placeItemDetail("3", "p1")
        navigator.placesList("3")
        navigator.serviceList("p1", 7)
        assertEquals("dispatch(/places/3/p1, null)", routerCalls[0])
        // Going to the list resets the router's stack rather than pushing onto it.
        assertEquals("dispatchResetStack(/places/3, null)", routerCalls[1])
        // The service list goes to the booking route with a Bundle, whose text must hold both the
        // place id and the menu item id.
        assertTrue(routerCalls[2], routerCalls[2].startsWith("dispatch(/booking/service, Bundle"))
        assertTrue(routerCalls[2], routerCalls[2].contains("place_id=p1") && routerCalls[2].contains("place_menu_item_id=7"))
    }
}
