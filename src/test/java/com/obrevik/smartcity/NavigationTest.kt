/*
 * Robolectric tests drive MainActivity through its bottom navigation, its router and the back
 * dispatcher, then check the shown route (screenUrl), the checked group and the fragment back
 * stack. Each test launches the activity, waits for a first route and keeps that route as home, so
 * later steps can compare against it. One TestBackend, held as a class rule, serves every test in
 * the class. FullScreenWithAppBar is a minimal screen that one test registers on the router while
 * the test runs, to exercise full-screen handling.
 */
package com.obrevik.smartcity

import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrevik.omv.R
import com.obrevik.smartcity.navigation.MutableRouter
import com.obrevik.user.RouterDispatcherUserModuleNavigator
import com.obrevik.smartcity.presentation.DynamicMenuPresenter
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.obrevik.common.ScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    // A group opens its tabbed frame, back pops it, pop to root goes home.
    @Test
    fun bottomGroupOpensItsTabbedFrameBackPopsAndPopToRootGoesHome() {
        val activity = launchMain().get()
        // screenUrl stays null until a first screen is shown, so home is only read after this
        // wait.
        idleUntil { activity.screenUrl != null }
        val home = activity.screenUrl

        // Menu item ids are the groups' string resource ids, which is why the expected route
        // embeds R.string.menuGroupPlaces.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.string.menuGroupPlaces
        settle()
        assertEquals("/tabbed_frame/${R.string.menuGroupPlaces}", activity.screenUrl)
        assertEquals(R.string.menuGroupPlaces, activity.checkedGroup)

        // Back from the tabbed frame returning home shows the group frame was pushed above home,
        // not put in its place.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(home, activity.screenUrl)

        activity.router.dispatch("/places/restaurant")
        settle()
        activity.popToRoot()
        settle()
        assertEquals(home, activity.screenUrl)
        // After a pushed screen and popToRoot exactly one entry remains, the home one.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    // Tapping a group again from a screen opened in it shows the group once, so back goes home.
    @Test
    fun groupTappedAgainFromAScreenInItIsShownOnce() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        val home = activity.screenUrl
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNavigation.selectedItemId = R.string.menuGroupPlaces
        settle()
        activity.router.dispatch("/places/restaurant")
        settle()

        // The same group is selected again while /places/restaurant, opened inside it, is on top.
        bottomNavigation.selectedItemId = R.string.menuGroupPlaces
        settle()
        assertEquals("/tabbed_frame/${R.string.menuGroupPlaces}", activity.screenUrl)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // Back lands on home, not on the restaurant or an earlier frame, so the group is on the
        // stack only once.
        assertEquals(home, activity.screenUrl)
    }

    // After login or logout the user part asks for a new menu; it is built again.
    @Test
    fun refreshNavigationRebuildsTheBottomMenu() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        val titles = activity.bottomTitles
        // The test observer subscribes before the rebuild, so the states it emits are recorded.
        val states = activity.dynamicMenuPresenter.state.test()
        // Emptying the menu makes bottomTitles empty, so the wait below ends only once
        // refreshNavigation has rebuilt it.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.clear()

        activity.refreshNavigation()
        idleUntil { activity.bottomTitles.isNotEmpty() }
        assertEquals(titles, activity.bottomTitles)
        assertTrue(states.values().last() == DynamicMenuPresenter.UiModel.Success(true))
    }

    // A full-screen screen brings its own app bar and hides the bottom navigation; back restores both.
    @Test
    fun fullScreenScreenShowsItsAppBarWithoutTheBottomNavigation() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        (activity.router as MutableRouter).register("/own_app_bar") { FullScreenWithAppBar() }

        // The route was registered just above through a cast to MutableRouter; that cast throws if
        // the router is of another type.
        activity.router.dispatch("/own_app_bar")
        settle()
        val holder = activity.findViewById<ViewGroup>(R.id.appBarHolder)
        // Child 0 of the holder is the AppBarLayout that FullScreenWithAppBar.createAppBarLayout
        // returns.
        assertTrue(holder.getChildAt(0) is AppBarLayout)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigation).visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavigation).visibility)
    }

    // The profile resets the stack; its rows push their screens, so back from them lands on the profile.
    @Test
    fun profileScreensGoBackToTheProfile() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        // The navigator is built on activity.router, so each of its calls dispatches a user route
        // there.
        val user = RouterDispatcherUserModuleNavigator(activity.router)
        user.myProfile()
        settle()
        val profile = activity.screenUrl // the profile, in its group's tabbed frame
        // Three rounds, each opening one screen and going back; every round must end on the
        // profile before the next one starts.
        for (open in listOf(user::editProfile, user::editContactDetails, user::selfDelete)) {
            open()
            settle()
            user.backToMyProfile()
            settle()
            assertEquals(profile, activity.screenUrl)
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
    }
}

/**
 * A screen with an empty FrameLayout for content, flagged full screen and supplying its own empty
 * AppBarLayout.
 */
class FullScreenWithAppBar : ScreenFragment() {
    /**
     * Parent and attach flag are ignored; the new FrameLayout becomes the binding's root through
     * the ViewBinding lambda.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        { inflater, _, _ -> FrameLayout(inflater.context).let { view -> ViewBinding { view } } }

    override fun isFullscreen() = true

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout = AppBarLayout(parent.context)
}
