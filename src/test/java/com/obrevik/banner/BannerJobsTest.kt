/*
 * Checks the dashboard's banner item inside the running app, against a banner backend that all
 * tests in the class share as a class rule. Each test launches the main activity, routes to the
 * dashboard and waits until the carousel holds six banners. It then swaps the backend's banner
 * answer and pulls to refresh, or taps cards and reads which activity or screen they opened.
 * Because the backend outlives each test, resetBanners puts the default answer back after every
 * test.
 */
package com.obrevik.banner

import com.obrevik.user.attachAgain
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrevik.dashboard.BannerBackend
import com.obrevik.dashboard.frames
import com.obrevik.dashboard.pull
import com.obrevik.omv.R as AppR
import com.obrevik.smartcity.PlainScreen
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.navigation.MutableRouter
import com.obrevik.smartcity.screenArguments
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerJobsTest {

    @After
    fun resetBanners() {
        // Without this, a failing or empty answer set in one test would reach the next test
        // through the shared backend.
        backend.banners = MockResponse().setBody(com.obrevik.dashboard.BANNERS)
    }

    /** The dashboard as the app shows it; its banner item's carousel once the banners are in. */
    private fun MainActivity.dashboard(): View {
        router.dispatch("/dashboard")
        settle()
        // The dashboard is the fragment in the app's container, and requireView throws if that
        // fragment has no view yet.
        return supportFragmentManager.findFragmentById(AppR.id.container)!!.requireView()
    }

    private fun View.carousel() = findViewById<RecyclerView>(R.id.carouselView)

    // The carousel of the backend's banners; hidden when the list fails or is empty.
    @Test
    fun dashboardShowsTheBannerCarouselAndHidesItWhenFailingOrEmpty() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        val screen = activity.dashboard()
        // The default answer gives six banners.
        idleUntil { screen.carousel()?.adapter?.itemCount == 6 }
        assertEquals(View.VISIBLE, screen.carousel().visibility)

        val refresh = screen.findViewById<View>(R.id.dashboard_scroll_view).parent as SwipeRefreshLayout
        // A 500 answer and an empty result list are tried in turn, and each must hide both the
        // carousel and R.id.recyclerView.
        for (answer in listOf(MockResponse().setResponseCode(500), MockResponse().setBody("""{"results":[],"resultsLength":0}"""))) {
            backend.banners = answer
            // pull starts the refresh on the layout; frames and settle let the reload and layout
            // finish before the visibility checks.
            pull(refresh)
            frames()
            settle()
            assertEquals(View.GONE, screen.carousel().visibility)
            assertEquals(View.GONE, screen.findViewById<View>(R.id.recyclerView).visibility)
        }

        // Detached and attached again (as the dashboard returns), the item holds one layout.
        val container = screen.findViewById<ViewGroup>(com.obrevik.dashboard.R.id.dashboard_container)
        var item: View = screen.carousel()
        // Walks up from the carousel to the ancestor that is a direct child of the dashboard
        // container, which is the banner item.
        while (item.parent != container) item = item.parent as View
        assertEquals((item as ViewGroup).attachAgain(), item.childCount)
    }

    // Inside the dashboard's scrolling view the carousel lays out its cards; a card's tap opens its link.
    @Test
    fun carouselCardIsLaidOutAndItsTapOpensTheLink() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        val carousel = activity.dashboard().carousel()
        idleUntil { carousel.adapter?.itemCount == 6 }
        // frames lets the carousel lay out its cards, so the card's height can be read.
        frames()
        val card = carousel.findViewHolderForAdapterPosition(0)!!.itemView
        // The card must keep the height of banner_card_height even inside the scrolling view.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.banner_card_height), card.height)
        card.performClick()
        assertEquals("https://www.city.example/festival", shadowOf(activity).nextStartedActivity.dataString)
    }

    // A URL banner opens the browser on https; deep-link banners dispatch the article,
    // coupon, place, survey tab and NMFR ticket tab routes through the navigators.
    @Test
    fun bannerTapsOpenTheBrowserOrTheLinkedScreen() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        (activity.router as MutableRouter).run {
            // Registered so that dispatching these routes opens a screen whose URL and arguments
            // can be read.
            register("/article/hir/a1") { PlainScreen() }
            register("/coupon/details") { PlainScreen() }
        }
        val carousel = activity.dashboard().carousel()
        idleUntil { carousel.adapter?.itemCount == 6 }
        val adapter = carousel.adapter!!
        fun tap(position: Int) {
            // Builds and binds a fresh view holder for each position, so banners off screen can be
            // tapped without scrolling the carousel.
            adapter.createViewHolder(carousel, 0).also { adapter.bindViewHolder(it, position) }.itemView.performClick()
            settle()
        }

        tap(0)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.city.example/festival", browser.dataString)

        val routes = (1..5).map { position ->
            tap(position)
            val arguments = activity.screenArguments
            // Pairs the resulting URL with a coupon id or a survey guid from the screen arguments,
            // or with null when neither is set.
            activity.screenUrl to (arguments?.getString("coupon_id") ?: arguments?.getString("argument_survey_guid"))
        }
        assertEquals(
            listOf(
                "/article/hir/a1" to null, "/coupon/details" to "c1", "/places/restaurant/p1" to null,
                "/login" to null, // the survey's tab: signed out, the survey part asks for login first
                "/tabbed_frame_by_item_id/${AppR.string.menuItemNmfrTicket}" to null
            ),
            routes
        )
    }

    companion object {
        /**
         * A class rule, so one backend serves all the tests in this class.
         */
        @ClassRule
        @JvmField
        val backend = BannerBackend()
    }
}
