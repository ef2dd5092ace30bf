/*
 * Robolectric tests for the impressum module. Each test gets its own TestBackend, pointed to by
 * the backend system property, with a guest login, a list of two CMS entries and one article per
 * entry. Pages are reached through the router or ImpressumModuleNavigator. assertPageShows checks
 * the route, the flag that hides bottom navigation, and the HTML loaded into the web view. The
 * last test builds the module with its own configuration to show that a forced URL bypasses the
 * content lookup.
 */
package com.obrevik.impressum

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenArguments
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImpressumJobsTest {

    private val backend = TestBackend()

    @Before
    fun setUp() {
        // Set before any launch so the app's calls go to this test's server.
        System.setProperty("smartcity.backend", backend.base())
        backend.answer("POST /backend.example/api/v2/iam/auth/web/open", body = """{"accessToken":"guest-token","userId":"guest-1"}""")
        // The content list maps each group label to a content id, and the article answers below
        // are keyed by those ids.
        backend.answer("GET /api.example/api/v1/content", body = """{"resultsLength":2,"results":[
            {"contentId":"terms-1","title":"Terms","groupLabel":"app_terms_and_conditions","label":"terms","versionCount":1,"status":"published","published":"2026-01-10T09:00:00Z"},
            {"contentId":"privacy-1","title":"Privacy","groupLabel":"data_processing_policy","label":"privacy","versionCount":1,"status":"published","published":"2026-01-10T09:00:00Z"}]}""")
        backend.answer("GET /api.example/api/v2/article/privacy-1", body = """{"article":{"articleId":"privacy-1","title":"Privacy","url":"https://city.example/privacy"},"content":"<p>We keep your data safe.</p>"}""")
        backend.answer("GET /api.example/api/v2/article/terms-1", body = """{"article":{"articleId":"terms-1","title":"Terms","url":"https://city.example/terms"},"content":"<p>These terms apply.</p>"}""")
    }

    /**
     * Shuts down the per-test server after each test.
     */
    @After
    fun tearDown() = backend.shutdown()

    /**
     * Routes only once a first screen exists.
     */
    private fun start(url: String): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        activity.router.dispatch(url)
        settle()
        return activity
    }

    private fun assertPageShows(activity: MainActivity, url: String, content: String) {
        assertEquals(url, activity.screenUrl)
        // The page route must carry hide_bottom_navigation set to true in its arguments.
        assertEquals(true, activity.screenArguments?.getBoolean("hide_bottom_navigation"))
        val webView = activity.findViewById<WebView>(com.obrevik.webview.R.id.webView)
        // Waits until the web view's last loadDataWithBaseURL call holds the article's HTML text.
        idleUntil { shadowOf(webView).lastLoadDataWithBaseURL?.data?.contains(content) == true }
    }

    // The legal texts with the app version, the contact block per configuration (off in
    // this app), and the two links to the CMS pages; opened through the navigator, as the login
    // and profile screens open it.
    @Test
    fun impressumShowsTheTextsAndVersionAndItsLinksOpenTheCmsPages() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        RouterDispatcherImpressumModuleNavigator(activity.router).impressum()
        settle()
        assertEquals("/impressum", activity.screenUrl)
        // The third and first impressum texts hold the version and the app name; the contact block
        // and the partner info stay hidden.
        assertEquals("1.0", activity.findViewById<TextView>(R.id.impressumText3).text.toString())
        assertEquals("City app", activity.findViewById<TextView>(R.id.impressumText1).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.appContactTextView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.newsPartnerInfo).visibility)

        // The fourteenth text opens the data-processing page, and the thirteenth opens the terms
        // page below.
        activity.findViewById<View>(R.id.impressumText14).performClick()
        settle()
        assertPageShows(activity, "/impressum/data_processing", "We keep your data safe.")

        // Back returns to the impressum so the second link can be tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        activity.findViewById<View>(R.id.impressumText13).performClick()
        settle()
        assertPageShows(activity, "/impressum/terms_and_conditions", "These terms apply.")
    }

    // The registration screen opens the terms pages through ImpressumModuleNavigator.
    @Test
    fun registrationLinksOpenTheTermsPages() {
        val activity = start("/registration")
        val label = activity.findViewById<TextView>(R.id.firstCheckBoxLabel)
        // single throws unless the label holds exactly one clickable span.
        val span = (label.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        span.onClick(label)
        settle()
        assertPageShows(activity, "/impressum/terms_and_conditions", "These terms apply.")
        // The request log shows the terms page was looked up by its group label.
        assertTrue(backend.requests.any { it.startsWith("GET /api.example/api/v1/content?groupLabel=app_terms_and_conditions") })
    }

    // A configured URL replaces the CMS content: the page loads that URL and asks the CMS nothing.
    @Test
    fun forcedUrlLoadsThatPageInsteadOfTheCmsContent() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        // This configuration forces only the data-processing URL; the terms URL stays null.
        val configuration = object : ImpressumModule.ModuleConfiguration {
            override val menuItem = null
            override val showPublisherInfo = true
            override val forcedDataProcessingUrl = "https://city.example/privacy"
            override val forcedTermsAndConditionsUrl = null
            override val showContactInfo = true
        }
        // The app's own impressum routes stay registered first, so the page is shown directly.
        val page = ImpressumModule(configuration, RouterDispatcherImpressumModuleNavigator(activity.router))
            .getRoutes().getValue("/impressum/data_processing")()
        // getValue throws if the module has no such route, and commitNow adds the fragment
        // synchronously so its view exists for the read below.
        activity.supportFragmentManager.beginTransaction().replace(com.obrevik.omv.R.id.container, page).commitNow()
        settle()
        // lastLoadedUrl records loadUrl calls, so the forced URL was loaded directly rather than
        // as CMS HTML.
        assertEquals("https://city.example/privacy", shadowOf(page.requireView().findViewById<WebView>(com.obrevik.webview.R.id.webView)).lastLoadedUrl)
        // No content request was made for the data-processing group label.
        assertTrue(backend.requests.none { it.contains("groupLabel=data_processing_policy") })
    }
}
