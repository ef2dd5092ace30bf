/*
 * Tests MainActivity's start: the loading phase, then the menu built from the place types that the
 * shared TestBackend serves. Because the backend is a class rule, resetBackend restores two place
 * types and removes any gate before each test, so one test's answers do not leak into the next.
 * Tests change the answer, launch the activity, wait for a first route and inspect the menu state
 * through placesItems.
 */
package com.obrevik.smartcity

import com.obrevik.common.DrawerMenuItem
import com.obrevik.omv.R
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun resetBackend() {
        // The backend lives for the whole class, so a changed answer would otherwise reach the
        // following tests.
        backend.placeTypes = MockResponse().setBody(TWO_PLACE_TYPES)
        backend.placeTypesGate = null
    }

    // Progress while the menu loads, then the home group's tabbed frame under a bottom
    // navigation of the menu groups of the parts in the build.
    @Test
    fun startShowsProgressThenTheHomeTabbedFrameWithTheMenuGroups() {
        // The latch holds back the place types answer, so isLoading can be seen before it is
        // released.
        backend.placeTypesGate = CountDownLatch(1)
        val activity = launchMain().get()
        idleUntil { activity.isLoading }
        backend.placeTypesGate!!.countDown()

        idleUntil { activity.screenUrl != null }
        assertEquals("/tabbed_frame/${R.string.menuGroupHome}", activity.screenUrl)
        assertFalse(activity.isLoading)
        // The first emitted menu state maps groups to items; its key titles, in order, must match
        // the bottom navigation's titles.
        val groups = activity.menuPresenter.state.blockingFirst().keys.map { activity.getString(it.textId) }
        assertEquals(groups, activity.bottomTitles)
        assertTrue(activity.getString(R.string.menuGroupPlaces) in groups)
    }

    // One places item per type of GET v2/place/types/valid, asked for with the guest token.
    @Test
    fun placesGroupHoldsOneItemPerPlaceType() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }

        assertEquals(listOf("Restaurants", "Museums"), placesItems(activity).map { it.menuItemName })
        assertEquals(listOf("/places/restaurant", "/places/museum"), placesItems(activity).map { it.moduleUrl })
        // The place types request is sent with the guest token that the backend hands out.
        assertEquals("Bearer guest-token", backend.placeTypeRequests().last().getHeader("Authorization"))
    }

    @Test
    fun emptyTypeListGivesTheFallbackItem() {
        // An empty list and a 500 below both give the single fallback item, and the start still
        // reaches a screen.
        backend.placeTypes = MockResponse().setBody("[]")
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }

        assertEquals(listOf("/places/dynamic_places_fallback"), placesItems(activity).map { it.moduleUrl })
    }

    @Test
    fun failingTypeListGivesTheFallbackItem() {
        backend.placeTypes = MockResponse().setResponseCode(500)
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }

        assertEquals(listOf("/places/dynamic_places_fallback"), placesItems(activity).map { it.moduleUrl })
    }

    /**
     * first throws NoSuchElementException when the state has no places group.
     */
    private fun placesItems(activity: com.obrevik.smartcity.ui.MainActivity): List<DrawerMenuItem.MenuItemViewModel> =
        activity.menuPresenter.state.blockingFirst().entries
            .first { it.key.textId == R.string.menuGroupPlaces }.value

    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
    }
}
