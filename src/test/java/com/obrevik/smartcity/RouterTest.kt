/*
 * Tests MutableRouter and Navigator on a bare AppCompatActivity, without MainActivity, whose
 * content view is a FrameLayout with the app's container id. The fields build one
 * MenuItemOrderValues and share it between the navigator and the router. Before each test attach()
 * sets that view, attaches the activity to the navigator and registers every route, each creating
 * a PlainScreen. Each test then dispatches routes, drains the main looper with idle() and reads
 * the back stack as route names with stack().
 */
package com.obrevik.smartcity

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.omv.R
import com.obrevik.smartcity.navigation.MutableRouter
import com.obrevik.smartcity.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A screen with nothing but an empty FrameLayout, enough for routes to have a fragment to create.
 */
class PlainScreen : ScreenFragment() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        { inflater, _, _ -> FrameLayout(inflater.context).let { view -> ViewBinding { view } } }
}

// MutableRouter and Navigator on a plain activity with the app's container.
@RunWith(RobolectricTestRunner::class)
class RouterTest {
    /**
     * setup() runs the activity through create, start and resume; JUnit creates a new instance for
     * each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val values = MenuItemOrderValues(MenuItemHelper(activity, AppGenModuleHelper(activity)))
    private val navigator = Navigator(null, values)
    private val router = MutableRouter(navigator, values)

    @Before
    fun attach() {
        // Fragments are placed in R.id.container, so this view must exist before any dispatch.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.container })
        navigator.attachActivity(activity)
        listOf("/a", "/b", "/c", "/d").forEach { route -> router.register(route) { PlainScreen() } }
        // Named groups become arguments: "/places/museum/42" gives typeId=museum and placeId=42;
        // placeId's ".*" would also take further slashes.
        router.register("/places/(?<typeId>[^/]+)/(?<placeId>.*)") { PlainScreen() }
        router.register("/tabbed_frame/(?<groupTextId>.*)") { PlainScreen() }
        router.register("/tabbed_frame_by_item_id/(?<menuItemTextId>.*)") { PlainScreen() }
    }

    @Test
    fun namedGroupsAndParamsBecomeTheScreenArguments() {
        // The extra Bundle's entries end up in the same arguments as the named groups.
        router.dispatch("/places/museum/42", Bundle().apply { putString("from", "push") })
        idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // The fragment's tag is the dispatched route.
        assertEquals("/places/museum/42", screen.tag)
        assertEquals("museum", screen.requireArguments().getString("typeId"))
        assertEquals("42", screen.requireArguments().getString("placeId"))
        assertEquals("push", screen.requireArguments().getString("from"))

        // An unregistered route pushes nothing; the stack keeps its single entry.
        router.dispatch("/unknown")
        idle()
        assertEquals(listOf("/places/museum/42"), stack())
    }

    @Test
    fun dispatchReplaceBackUntilResetAndBack() {
        // [/a, /b], then dispatchReplace swaps the top /b for /c.
        router.dispatch("/a"); router.dispatch("/b"); idle()
        router.dispatchReplace("/c"); idle()
        assertEquals(listOf("/a", "/c"), stack())

        router.dispatch("/d"); router.dispatch("/b"); idle()
        // [/a, /c, /d, /b] is popped down to /c, which itself stays.
        router.dispatchBackUntil("/c"); idle()
        assertEquals(listOf("/a", "/c"), stack())

        router.dispatchResetStack("/d"); idle()
        assertEquals(listOf("/d"), stack())

        // Back from a stack of one entry finishes the activity.
        router.navigateBack(); idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resetTabStackPopsTheEntriesOfItsGroup() {
        val home = R.string.menuGroupHome
        router.dispatch("/a")
        router.dispatchResetTabStack("/tabbed_frame/$home"); idle()
        router.dispatch("/tabbed_frame_by_item_id/${R.string.menuItemDashboard}"); idle()

        // The final stack must be [/a, /tabbed_frame/home]: the dashboard item entry pushed in
        // between is popped by this reset, while /a stays.
        router.dispatchResetTabStack("/tabbed_frame/$home"); idle()
        assertEquals(listOf("/a", "/tabbed_frame/$home"), stack())
    }

    /**
     * Fragment transactions run on the main looper, so each assertion needs it drained first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun stack() = (0 until activity.supportFragmentManager.backStackEntryCount)
        .map { activity.supportFragmentManager.getBackStackEntryAt(it).name }
}
