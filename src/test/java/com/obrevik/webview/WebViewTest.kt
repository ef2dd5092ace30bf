/*
 * Tests WebViewModule and WebViewFragment on a bare Application, with a MockWebServer as the
 * content server and the IO scheduler swapped for trampoline so loads finish within show. Routes
 * come from configurations added with addMenuItemWithConfig and are read from getRoutes; each
 * fragment is shown in a plain activity whose app bar is built as the fragment is created. Checks
 * read the WebView's shadow: the loaded URL, loaded HTML, its client and its download listener.
 * Cases cover a plain URL with link handling, downloads, a CMS article by id, a content group,
 * menu items with the navigator, a forced URL and a failing article.
 */
package com.obrevik.webview

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.Router
import com.obrevik.common.ScreenFragment
import com.obrevik.contentservice.ContentServiceTest.Companion.article
import com.obrevik.media.TokenUserService
import com.obrevik.smartcity.linkTap
import com.obrevik.webview.domain.model.CustomModuleConfigurationDescriptor
import com.obrevik.webview.util.toModuleConfiguration
import com.obrevik.webview.webview.ui.WebViewFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewTest {
    /**
     * A fresh server per test, shut down in tearDown; its /api/ URL is the module's base, so
     * article and content paths start with /api/.
     */
    private val server = MockWebServer()
    private lateinit var module: WebViewModule
    /**
     * A framework string id: its text "OK" becomes the toolbar title at 472 and its number is part
     * of each route key.
     */
    private val title = android.R.string.ok

    @Before
    fun setUp() {
        // Trampoline runs IO work on the calling thread, so content requests and page loads finish
        // inside show.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // onCreate runs before any test adds configurations or reads routes.
        module = WebViewModule(
            object : WebViewModule.GeneralModuleConfiguration {
                override fun getServerBaseUrl() = server.url("/api/").toString()
            },
            TokenUserService(),
            OkHttpClient()
        ).apply { onCreate() }
    }

    @After
    fun tearDown() {
        // Resetting keeps the trampoline handler from reaching other test classes.
        RxJavaPlugins.reset()
        server.shutdown()
    }

    /**
     * A null priority gives no menu item, as at 543.
     */
    private fun config(pageUrl: String?, subScreen: Boolean = false, priority: Int? = 1, group: String? = null) =
        object : WebViewModule.ModuleConfiguration {
            override val appbarTitleResourceId = title
            override val url = pageUrl
            override val menuItem = priority?.let { MenuItem(it, title, null, "/faq", null) }
            override val isSubScreen = subScreen
            override val isAjaxPage = true
            override val isZoomAllowed = false
            override val contentGroupLabel = group
            override val extraContent: String? = null
        }

    /** Shows the screen as the app's host does: its own app bar is made once its arguments are read. */
    private fun show(fragment: ScreenFragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val appBarHolder = FrameLayout(activity)
        // Registered non-recursively, so only fragments added to this manager are cast to
        // ScreenFragment; each gets its app bar once created.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                (f as ScreenFragment).createAppBarLayout(appBarHolder)?.let { appBarHolder.addView(it) }
            }
        }, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs work posted during the commit before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Null when no HTML was ever loaded, as at 577.
     */
    private fun WebViewFragment.loadedHtml() = shadowOf(binding.webView).lastLoadDataWithBaseURL

    @Test
    fun routeLoadsItsUrlUnderItsOwnTitleAndHandsMailAndMessengerLinksToOtherApps() {
        module.addMenuItemWithConfig(config("https://city.example/help?lang=en", subScreen = true))
        // The key is the title id plus the URL with "?" written as "__": "help?lang=en" becomes
        // "help__lang=en".
        val route = module.getRoutes().getValue("/webview/$title/https://city.example/help__lang=en")
        route().arguments!!.putString("content_id", "c7") // a link's params, as MutableRouter puts them
        val fragment = route() as WebViewFragment

        val activity = show(fragment)

        val webView = fragment.binding.webView
        assertEquals("https://city.example/help?lang=en", shadowOf(webView).lastLoadedUrl)
        // The toolbar shows the text of the title id, "OK".
        assertEquals("OK", fragment.toolbar!!.title)
        assertTrue(webView.settings.javaScriptEnabled)
        val client = shadowOf(webView).webViewClient
        // true means the fragment took the link and started a SENDTO intent; "%40" is decoded to
        // "@" in the data.
        assertTrue(client.shouldOverrideUrlLoading(webView, linkTap("mailto:help%40city.example")))
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO to "help@city.example", it.action to it.data!!.schemeSpecificPart)
        }
        // An m.me link is rewritten to a fb-messenger user URI with the same id, 12345.
        assertTrue(client.shouldOverrideUrlLoading(webView, linkTap("https://m.me/12345")))
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW to "fb-messenger://user/12345", it.action to it.dataString)
        }
        // false leaves an ordinary web link to the WebView itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, linkTap("https://city.example/next")))
    }

    @Test
    fun aDownloadThatNoAppOpensIsPassedOver() {
        val fragment = WebViewFragment().apply {
            // A forced URL loads directly without asking the content server.
            arguments = bundleOf("force_webview_url" to true, "webview_url" to "https://city.example/forms")
        }
        val activity = show(fragment)
        // With activity checks on, an intent no activity resolves cannot start, so the PDF
        // download has no handler.
        shadowOf(activity.application).checkActivities(true)

        shadowOf(fragment.binding.webView).downloadListener
            .onDownloadStart("https://city.example/forms/permit.pdf", "", "", "application/pdf", 0)

        // Nothing was started and the page kept its URL.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("https://city.example/forms", shadowOf(fragment.binding.webView).lastLoadedUrl)
    }

    @Test
    fun contentIdShowsTheCmsArticleInTheHtmlTemplate() {
        // article builds the server's JSON for id c7 with the given HTML body.
        server.enqueue(MockResponse().setBody(article("c7", "<p>Terms of use</p>")))
        val fragment = WebViewFragment().apply { arguments = bundleOf("content_id" to "c7") }

        show(fragment)

        val request = server.takeRequest()
        assertEquals("/api/v2/article/c7", request.path)
        // The article request carries a bearer Authorization header.
        assertEquals("Bearer test-token", request.getHeader("Authorization"))
        val page = fragment.loadedHtml()
        assertEquals("file:///android_asset/", page.baseUrl)
        // The article HTML sits inside the template's body, with lang="en" set.
        assertTrue(page.data, page.data.contains("lang=\"en\"") && page.data.contains("<body><p>Terms of use</p></body>"))
    }

    @Test
    fun contentGroupShowsItsNewestArticleAndAnEmptyPageWhenNoneMatches() {
        // The group "FAQ" is queried lowercased, as groupLabel=faq at 528 shows.
        module.addMenuItemWithConfig(config(null, group = "FAQ"))
        // b was published later and has more versions, and it is the article fetched at 529.
        server.enqueue(MockResponse().setBody("""{"resultsLength":2,"results":[
            {"contentId":"a","title":"t","groupLabel":"faq","versionCount":1,"status":"published","published":"2024-05-01"},
            {"contentId":"b","title":"t","groupLabel":"faq","versionCount":2,"status":"published","published":"2025-05-01"}]}"""))
        server.enqueue(MockResponse().setBody(article("b", "<p>Newest answer</p>")))
        // Without a URL the route key ends right after the title id.
        val route = module.getRoutes().getValue("/webview/$title/")

        val fragment = route() as WebViewFragment
        show(fragment)

        assertEquals("/api/v1/content?groupLabel=faq&status=published", server.takeRequest().path)
        assertEquals("/api/v2/article/b", server.takeRequest().path)
        assertTrue(fragment.loadedHtml().data.contains("<body><p>Newest answer</p></body>"))

        // With no results no article is requested, the template's body stays empty and no URL is
        // loaded.
        server.enqueue(MockResponse().setBody("""{"resultsLength":0,"results":[]}"""))
        val empty = route() as WebViewFragment
        show(empty)
        assertTrue(empty.loadedHtml().data.contains("<body></body>"))
        assertNull(shadowOf(empty.binding.webView).lastLoadedUrl)
    }

    @Test
    fun menuItemsCarryTheirRoutesAndTheNavigatorOpensThem() {
        module.addMenuItemWithConfig(config("https://city.example/faq?q=1"))
        // Same URL with priority 9: the first item's priority 1 is kept, and one route exists.
        module.addMenuItemWithConfig(config("https://city.example/faq?q=1", priority = 9))
        // No priority means neither a menu item nor a route for this URL.
        module.addMenuItemWithConfig(config("https://city.example/hidden", priority = null))
        // The descriptor's URL gets the priority 4 from MenuGroupAndItemPriority.
        module.addMenuItemWithConfig(toModuleConfiguration(
            CustomModuleConfigurationDescriptor(title, "https://city.example/chat", true, null),
            MenuGroupAndItemPriority(title, 4, null)
        ))

        val faq = "/webview/$title/https://city.example/faq__q=1"
        val chat = "/webview/$title/https://city.example/chat"
        assertEquals(listOf(faq to 1, chat to 4), module.moduleMenuItems.map { it.moduleUrl to it.priority })
        assertEquals(setOf(faq, chat), module.getRoutes().keys)

        val dispatched = mutableListOf<String>()
        // The proxy implements Router, records each dispatchResetStack argument and returns null
        // for every call.
        val router = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Router::class.java)) { _, method, args ->
            if (method.name == "dispatchResetStack") dispatched += args[0] as String
            null
        } as Router
        // The navigator turns title and URL into the same route key as the module, "?" written as
        // "__".
        RouterDispatcherWebViewModuleNavigator(router).webView(title, "https://city.example/faq?q=1")
        assertEquals(listOf(faq), dispatched)
    }

    @Test
    fun forcedUrlSkipsTheCmsAndAFailedArticleShowsTheTranslatedError() {
        val forced = WebViewFragment().apply {
            // The content group label is present, yet the forced URL wins and the server gets no
            // request at 571.
            arguments = bundleOf("force_webview_url" to true, "webview_url" to "https://city.example/terms",
                "content_group_label" to "APP_TERMS_AND_CONDITIONS")
        }
        show(forced)
        assertEquals("https://city.example/terms", shadowOf(forced.binding.webView).lastLoadedUrl)
        assertEquals(0, server.requestCount)

        // The article request answers 500.
        server.enqueue(MockResponse().setResponseCode(500))
        val failing = WebViewFragment().apply { arguments = bundleOf("content_id" to "gone") }
        val activity = show(failing)

        // A failed article loads no HTML.
        assertNull(failing.loadedHtml())
        // Collects every TextView's text under a view, depth first.
        fun texts(view: View): List<CharSequence> = when (view) {
            is TextView -> listOf(view.text)
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val error = activity.getString(com.obrevik.common.R.string.errorGeneral)
        // The translated general error appears somewhere in the window.
        assertTrue(texts(activity.window.decorView).map { it.toString() }.contains(error))
    }
}
