/*
 * Exercises the article module end to end inside the running app under Robolectric, with a local
 * test backend answering the API calls. setUp points the app at that backend and gives canned
 * answers for guest login, place types, a five-article list, the categories and the detail of n1;
 * single tests replace some of these before opening a screen. Screens are reached by dispatching
 * URLs to the activity's router and then settling or polling with idleUntil. Assertions read
 * views, the current screen URL, started activities and the requests the backend saw.
 */
package com.obrevik.article

import com.obrevik.user.attachAgain
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrevik.article.list.ui.adapter.ArticleAdapter
import com.obrevik.common.Dashboard
import com.obrevik.common.DashboardItemId
import com.obrevik.media.TokenUserService
import com.obrevik.smartcity.navigation.MutableRouter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowDialog
import com.obrevik.omv.R as AppR
import com.obrevik.smartcity.TWO_PLACE_TYPES
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.linkTap
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Path prefix of every canned answer and of the request lines counted below. The leading slash is
 * dropped where the prefix is joined to the backend base.
 */
private const val API = "/backend.example/api/v2/"

/**
 * Builds one article as JSON with a fixed creation time. A test that needs an undated article
 * replaces that quoted time with null in the text.
 */
private fun item(id: String, title: String, category: String) =
    """{"articleId":"$id","title":"$title","subTitle":"Sub $id","lead":"Lead $id","imageUrl":null,
    "createdAt":"2026-12-15T08:30:00Z","category":"$category","url":"https://news.city.example/$id","highlighted":false}"""

@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest {

    private val backend = TestBackend()
    /**
     * Titles of n1 to n5 in list order; the tests compare view text against them.
     */
    private val titles = listOf("Tram line opens", "Winter festival", "Bridge works", "Museum night", "Book fair")

    @Before
    fun setUp() {
        // Set before any activity is launched in the tests, so the app started afterwards can read
        // the backend address.
        System.setProperty("smartcity.backend", backend.base())
        backend.answer("POST ${API}iam/auth/web/open", body = """{"accessToken":"guest-token","userId":"guest-1"}""")
        backend.answer("GET ${API}place/types/valid", body = TWO_PLACE_TYPES)
        // Even indexes get city and odd indexes get culture: n1, n3 and n5 are city, n2 and n4 are
        // culture.
        val items = titles.mapIndexed { i, t -> item("n${i + 1}", t, if (i % 2 == 0) "city" else "culture") }
        backend.answer("GET ${API}article/valid", body = """{"resultsLength":5,"results":[${items.joinToString(",")}]}""")
        backend.answer("GET ${API}article/news/categories", body = """{"results":["city","culture"]}""")
        // Only n1 gets a detail answer, and the missing-article test depends on gone having none.
        backend.answer("GET ${API}article/n1", body = """{"article":${item("n1", titles[0], "city")},
            "content":"<p>Line 4 runs every ten minutes, see the <a href=\"/timetable\">timetable</a>.</p>"}""")
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Dispatches only once the activity shows its first screen, then settles, so the returned
     * activity already shows url.
     */
    private fun open(url: String): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        activity.router.dispatch(url)
        settle()
        return activity
    }

    /**
     * Counts by prefix, so filtered calls such as article/valid?category=culture are counted as
     * well.
     */
    private fun listRequests() = backend.requests.count { it.startsWith("GET ${API}article/valid") }

    // The list, the first article as a card, swipe refresh reloads it, a tap opens the detail.
    @Test
    fun listShowsTheFirstArticleAsACardRefreshesAndOpensTheDetail() {
        val activity = open("/article/hir")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for all five items and at least one laid-out child, since view holders exist only
        // after layout.
        idleUntil { list.adapter?.itemCount == 5 && list.childCount > 0 }
        // Position 0 is drawn as a card, and the following rows as simple items.
        assertTrue(list.findViewHolderForAdapterPosition(0) is ArticleAdapter.ArticleListItemViewHolderCard)
        assertTrue(list.findViewHolderForAdapterPosition(1) is ArticleAdapter.ArticleListItemViewHolderSimple)
        assertEquals(titles[0], list.getChildAt(0).findViewById<TextView>(R.id.subtitle).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyView).visibility)

        val requests = listRequests()
        // In this layout the refresh layout is the list's grandparent. Its private listener is
        // read by reflection and called the way a pull would call it.
        val refresh = activity.findViewById<View>(R.id.recyclerView).parent.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Passes only when a new list request was made and the reloaded list again has five items.
        idleUntil { listRequests() > requests && list.adapter?.itemCount == 5 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals("/article/hir/n1", activity.screenUrl)
        // Back from the detail returns to the list, the app stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("/article/hir", activity.screenUrl)
        // isFinishing is false, so back was taken by the screen stack rather than closing the
        // activity.
        assertFalse(activity.isFinishing)
    }

    // The first card has no date; a pull brings a new dated article on top, whose card
    // shows its date.
    @Test
    fun cardShowsTheDateOfANewTopArticleAfterAPull() {
        // Replaces the quoted creation time with a bare null, so n1 arrives with no date.
        val undated = item("n1", titles[0], "city").replace("\"2026-12-15T08:30:00Z\"", "null")
        backend.answer("GET ${API}article/valid", body = """{"resultsLength":1,"results":[$undated]}""")
        val activity = open("/article/hir")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter?.itemCount == 1 && list.childCount > 0 }
        // On a card, R.id.title carries the date and is gone when there is none.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.title).visibility)

        // Replaces the list answer before the pull, and the test expects the next list request to
        // get two articles with the dated n0 first.
        backend.answer("GET ${API}article/valid", body = """{"resultsLength":2,"results":[${item("n0", "Night buses", "city")},$undated]}""")
        val refresh = list.parent.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waiting for both children makes position 0's holder the rebound card of n0.
        idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val date = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title)
        assertEquals(View.VISIBLE, date.visibility)
        assertTrue(date.text.isNotEmpty())
    }

    // The detail's app-bar back arrow goes back as the system back does.
    @Test
    fun detailBackArrowGoesBackToTheList() {
        val activity = open("/article/hir")
        activity.router.dispatch("/article/hir/n1")
        settle()
        // The detail's toolbar sits inside the app bar holder, and its first ImageButton child is
        // taken as the navigation arrow.
        val toolbar = activity.findViewById<ViewGroup>(AppR.id.appBarHolder).findViewById<Toolbar>(R.id.toolbar)
        toolbar.children.filterIsInstance<ImageButton>().first().performClick()
        settle()
        assertEquals("/article/hir", activity.screenUrl)
    }

    // The detail shows the article; relative links are made absolute and open outside.
    @Test
    fun detailShowsTheArticleInTheTemplateAndOpensLinksOutside() {
        val activity = open("/article/hir/n1")
        // R.id.body holds the title once the detail has loaded, so waiting on it waits for the n1
        // answer.
        idleUntil { activity.findViewById<TextView>(R.id.body)?.text.toString() == titles[0] }
        assertEquals("Sub n1", activity.findViewById<TextView>(R.id.subTitleTextView).text.toString())
        assertEquals("Lead n1", activity.findViewById<TextView>(R.id.leadTextView).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.date).text.isNotEmpty())
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The last HTML the WebView got through loadDataWithBaseURL; it is null if it got none.
        val html = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", html.baseUrl)
        // The relative timetable link in the content must appear resolved against the article's
        // host, inside the template page.
        assertTrue(html.data, html.data.contains("<html lang=\"hu\">") &&
            html.data.contains("href=\"https://news.city.example/timetable\""))

        val link = android.net.Uri.parse("https://news.city.example/timetable")
        // true means the WebView does not load the link itself. The app starts a view activity for
        // it instead, which is checked next.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, linkTap(link.toString())))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link, started.data)
    }

    // A mail link, when no app on the device handles it, is passed over; the detail stays.
    @Test
    fun detailLinkThatNoAppOpensIsPassedOver() {
        val activity = open("/article/hir/n1")
        idleUntil { activity.findViewById<TextView>(R.id.body)?.text.toString() == titles[0] }
        // With activity checks on, Robolectric fails any start of an activity that no app
        // resolves, as on a device without a mail app.
        shadowOf(activity.application).checkActivities(true)
        val webView = activity.findViewById<WebView>(R.id.webView)
        val link = android.net.Uri.parse("mailto:desk@news.city.example")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, linkTap(link.toString())))
        settle()
        // The screen URL is unchanged, so the failed start is passed over without leaving the
        // detail.
        assertEquals("/article/hir/n1", activity.screenUrl)
    }

    // An article the backend does not have: the general error in a snackbar, no page.
    @Test
    fun missingArticleShowsTheErrorInsteadOfAPage() {
        // setUp registers no answer for article/gone.
        val activity = open("/article/hir/gone")
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(AppR.string.errorGeneral),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // null means no page was ever loaded into the WebView.
        assertEquals(null, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL)
    }

    // A list that fails to load shows the general error in a snackbar.
    @Test
    fun failedListShowsTheError() {
        // Overrides the list answer from setUp with status 500 before the screen opens.
        backend.answer("GET ${API}article/valid", code = 500)
        val activity = open("/article/hir")
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(AppR.string.errorGeneral),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    // The "latest news" item on the app's dashboard: the first four articles, a row opens
    // the detail, the title opens the articles tab. The menu item and the list navigator.
    @Test
    fun dashboardItemShowsTheFirstArticlesAndOpensDetailAndTab() {
        val activity = open("/article/hir")
        // Looks up the module registered for hir by this key and expects exactly one menu item,
        // pointing to the list.
        val module = ArticleModule.getInstance("ArticleModule/hir")!!
        assertEquals(listOf("/article/hir"), module.moduleMenuItems.map { it.moduleUrl })
        // dashboard is a private field, so it is read by reflection. blockingFirst takes the first
        // emitted list of items.
        val dashboard = ArticleModule::class.java.getDeclaredField("dashboard").apply { isAccessible = true }.get(module) as Dashboard
        val item = dashboard.dashboardItems.blockingFirst().single { it.itemId == DashboardItemId.ARTICLE }
        // item.priority is used here as a string resource id and resolved to its label.
        assertEquals("Latest news", activity.getString(item.priority))

        val view = item.createView(activity) as ViewGroup
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Added to the content view so the item is attached to a window before its list is
        // checked.
        content.addView(view)
        // Detached and attached again (as a list recycles it), the item holds one layout.
        assertEquals(view.attachAgain(), view.childCount)
        val list = view.findViewById<RecyclerView>(R.id.list)
        // Four rows out of the five articles means the item shows only the first four.
        idleUntil { list.visibility == View.VISIBLE && list.adapter?.itemCount == 4 && list.childCount > 0 }
        // Position 1 is n2, the second article.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("/article/hir/n2", activity.screenUrl)

        view.findViewById<View>(R.id.dashboardTitle).performClick()
        settle()
        // The tab route carries the numeric resource id of the news menu string.
        assertEquals("/tabbed_frame_by_item_id/${AppR.string.menuItemNews}", activity.screenUrl)

        // A navigator built on the same router must lead back to the hir list.
        RouterDispatcherArticleModuleNavigator(activity.router).articleList("hir")
        settle()
        assertEquals("/article/hir", activity.screenUrl)
    }

    // A news list of the given type with categories on (the app's news configuration has them
    // off), registered on the running app and opened.
    private fun MainActivity.openArticleListWithCategories(type: String) {
        // Configuration with categories on, pointing at the test backend. With API as
        // /backend.example/api/v2/, API.drop(1) gives backend.example/api/v2/, which is joined to
        // the base.
        val configuration = object : ArticleModule.ModuleConfiguration {
            override val type = ArticleModule.ModuleConfiguration.Type(type, AppR.string.articleTypeLabelNews)
            override val serverBaseUrl = backend.base() + API.drop(1)
            override val menuItem = null
            override val dashboardListItemCount = 4
            override val areCategoriesEnabled = true
            override val contentLanguage = "en"
        }
        // onCreate runs before getRoutes, so the module is set up before its screens are
        // registered.
        val module = ArticleModule(RouterDispatcherArticleModuleNavigator(router), configuration, OkHttpClient(),
            TokenUserService(), null, tabbedFrameModuleNavigator).apply { onCreate() }
        // Each route is added to the app's router, which must be a MutableRouter here, before the
        // URL is dispatched.
        module.getRoutes().forEach { (url, screen) -> (router as MutableRouter).register(url, screen) }
        router.dispatch("/article/$type")
    }

    // With categories on (the app's news configuration has them off): the filter dialog
    // offers "All categories" first; picking one unticks it and reloads only that category.
    @Test
    fun categoryFilterDialogReloadsThePickedCategory() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        activity.openArticleListWithCategories("cat")
        idleUntil { activity.screenUrl == "/article/cat" }
        idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 5 }

        // The categories come in their own request; the filter opens once they are there.
        idleUntil { runCatching { shadowOf(activity).clickMenuItem(R.id.articleListFilter) }; ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val adapter = dialog.listView.adapter
        assertEquals(listOf("All categories", "city", "culture"), (0 until adapter.count).map { adapter.getItem(it).toString() })
        // Position 2 is culture, with All categories at position 0.
        dialog.listView.performItemClick(null, 2, 2)
        // Picking a category leaves only that row ticked, so All categories at 0 is unticked.
        assertEquals(listOf(false, false, true), (0..2).map { dialog.listView.isItemChecked(it) })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The trailing space ends the match right after culture, so a longer value would not
        // count.
        idleUntil { backend.requests.any { it.startsWith("GET ${API}article/valid?category=culture ") } }
    }

    // With categories on, when the categories request fails and the articles load: the
    // filter has nothing to offer and opens no dialog, and a pull still reloads the articles.
    @Test
    fun failedCategoriesKeepTheFilterClosedAndThePullReloads() {
        // Overrides the categories answer with status 500 before launch.
        backend.answer("GET ${API}article/news/categories", code = 500)
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        activity.openArticleListWithCategories("nocat")
        // Waits until both requests have been made, so the failed categories call is handled
        // before the filter is tried.
        idleUntil { backend.requests.any { it.startsWith("GET ${API}article/news/categories") } && listRequests() > 0 }
        settle()

        shadowOf(activity).clickMenuItem(R.id.articleListFilter)
        // Without categories, the filter click shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
        val requests = listRequests()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(activity.findViewById<View>(R.id.recyclerView).parent.parent) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The pull still works after the failure: a new list request is made and five items are
        // shown again.
        idleUntil { listRequests() > requests && activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 5 }
    }
}
