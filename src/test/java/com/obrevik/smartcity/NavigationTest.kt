package com.obrevik.smartcity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrevik.omv.R
import com.obrevik.smartcity.presentation.DynamicMenuPresenter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    // Job 2: a group opens its tabbed frame, back pops it, pop to root goes home.
    @Test
    fun bottomGroupOpensItsTabbedFrameBackPopsAndPopToRootGoesHome() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        val home = activity.screenUrl

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.string.menuGroupPlaces
        settle()
        assertEquals("/tabbed_frame/${R.string.menuGroupPlaces}", activity.screenUrl)
        assertEquals(R.string.menuGroupPlaces, activity.checkedGroup)

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(home, activity.screenUrl)

        activity.router.dispatch("/places/restaurant")
        settle()
        activity.popToRoot()
        settle()
        assertEquals(home, activity.screenUrl)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    // Job 2: after login or logout the user part asks for a new menu; it is built again.
    @Test
    fun refreshNavigationRebuildsTheBottomMenu() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        val titles = activity.bottomTitles
        val states = activity.dynamicMenuPresenter.state.test()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.clear()

        activity.refreshNavigation()
        idleUntil { activity.bottomTitles.isNotEmpty() }
        assertEquals(titles, activity.bottomTitles)
        assertTrue(states.values().last() == DynamicMenuPresenter.UiModel.Success(true))
    }

    companion object {
        private val backend = TestBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() = backend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
