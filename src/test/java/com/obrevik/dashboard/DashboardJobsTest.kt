/*
 * Robolectric tests that drive the dashboard module inside the real main activity. Each test
 * launches the activity, waits for a first screen, then routes to "/dashboard" or
 * "/dashboard/edit" and reads the rendered rows. start installs the dashboard part over five test
 * items, and open routes to a URL and returns the container fragment's view. titles and click read
 * and tap RecyclerView rows, so frames must have laid those rows out first. Saved orders are
 * written through PreferenceDashboardItemOrderRepository, and one BannerBackend answers backend
 * calls for the whole class.
 */
package com.obrevik.dashboard

import com.obrevik.user.attachAgain
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrevik.common.DashboardItemId.ARTICLE
import com.obrevik.common.DashboardItemId.CITY_CARD
import com.obrevik.common.DashboardItemId.NMFR_PARKING
import com.obrevik.common.DashboardItemId.NMFR_TICKET
import com.obrevik.common.DashboardItemId.SUPERSHOP
import com.obrevik.common.Router
import com.obrevik.common.recorder
import com.obrevik.dashboard.domain.PreferenceDashboardItemOrderRepository
import com.obrevik.dashboard.edit.ui.adapter.ItemTouchHelperAdapter
import com.obrevik.omv.R as AppR
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {

    /**
     * Each TestItem's second argument is the string resource its view shows, so the expected
     * labels below are those strings; parking and tickets are shortcuts, which render together in
     * one grid.
     */
    private val news = TestItem(ARTICLE, AppR.string.menuItemNews)
    private val coupons = TestItem(SUPERSHOP, AppR.string.menuItemCoupon)
    private val parking = TestItem(NMFR_PARKING, AppR.string.menuItemNmfrParking, shortcut = true)
    private val tickets = TestItem(NMFR_TICKET, AppR.string.menuItemNmfrTicket, shortcut = true)

    /**
     * Waits until a screen URL is set before installing the dashboard part.
     */
    private fun start(): MainActivity = launchMain().get().also { activity ->
        idleUntil { activity.screenUrl != null }
        // The items are added in this order; CITY_CARD's item is installed too, yet no assertion
        // below expects its label on the dashboard or in either edit list.
        installDashboard(activity, tickets, TestItem(CITY_CARD, AppR.string.menuItemDashboard), news, parking, coupons)
    }

    /**
     * Dispatches the URL and lets tasks and frames run. It then returns the view of the fragment
     * that now fills the container, and the double bang throws if the container holds no fragment.
     */
    private fun MainActivity.open(url: String): View {
        router.dispatch(url)
        settle()
        frames()
        return supportFragmentManager.findFragmentById(AppR.id.container)!!.requireView()
    }

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Reads one title per adapter position; a position without a laid-out view holder makes the
     * double bang throw, so the list needs frames before this is called.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_title).text.toString()
    }

    /**
     * Taps the whole row when id is null, else the child view with that id, then runs frames so
     * the adapter's change is laid out before the next read.
     */
    private fun RecyclerView.click(position: Int, id: Int? = null) {
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById(id)).performClick()
        frames()
    }

    // The available items in the default order, the shortcuts as one grid where the first
    // one stands; a pull shows the saved order.
    @Test
    fun dashboardShowsTheAvailableItemsInOrderAndAPullShowsTheSavedOrder() {
        val activity = start()
        val screen = activity.open("/dashboard")
        val container = screen.findViewById<ViewGroup>(R.id.dashboard_container)
        // labels renders the grid as one bracketed entry, so three entries stand for four shown
        // items.
        assertEquals(listOf("News", "Coupons", "[Parking, Tickets]"), labels(container))

        // Detached and attached again, the shortcut grid holds one layout and shows the same.
        val shortcuts = container.getChildAt(2) as ViewGroup
        val children = shortcuts.attachAgain()
        frames()
        assertEquals(children, shortcuts.childCount)
        assertEquals(listOf("News", "Coupons", "[Parking, Tickets]"), labels(container))

        // Writes the saved order directly; the dashboard only picks it up after the pull below
        // calls its refresh listener.
        PreferenceDashboardItemOrderRepository(activity).saveOrder(listOf(NMFR_TICKET, SUPERSHOP, ARTICLE))
        pull(screen.findViewById<View>(R.id.dashboard_scroll_view).parent as SwipeRefreshLayout)
        frames()
        // Parking is not in the saved order and so is left out, and the grid now stands first
        // because Tickets, its only shortcut, is first in the saved order.
        assertEquals(listOf("[Tickets]", "Coupons", "News"), labels(container))
    }

    // Reset, remove (not the last), add, reorder; back saves and the dashboard shows it.
    @Test
    fun editDashboardChangesAreSavedOnBackAndShownOnTheDashboard() {
        val activity = start()
        // With this order saved before the editor opens, the selected list starts from it and the
        // rest, here the shortcut group, is listed as available.
        PreferenceDashboardItemOrderRepository(activity).saveOrder(listOf(SUPERSHOP, ARTICLE))
        val screen = activity.open("/dashboard/edit")
        val selected = screen.list(R.id.edit_dashboard_first_list)
        val available = screen.list(R.id.edit_dashboard_second_list)
        assertEquals(listOf("Coupons", "News"), selected.titles())
        // Both unselected shortcuts show as a single "Shortcuts" row.
        assertEquals(listOf("Shortcuts"), available.titles())

        // Robolectric delivers the menu item click to the activity without showing a menu; reset
        // brings back the same default order the dashboard shows.
        shadowOf(activity).clickMenuItem(R.id.reset_dashboard)
        frames()
        assertEquals(listOf("News", "Coupons", "Shortcuts"), selected.titles())
        // The three taps remove row 2 (Shortcuts), then row 0 (News), then try row 0 again, which
        // would empty the list and is refused with the message checked below.
        selected.click(2, R.id.selected_item_second_image)
        selected.click(0, R.id.selected_item_second_image)
        selected.click(0, R.id.selected_item_second_image)
        assertEquals(listOf("Coupons"), selected.titles())
        assertTrue(activity.shows("The last dashboard item cannot be removed"))
        // Removed rows go to the available list, which the expectation lists in the order they
        // were removed.
        assertEquals(listOf("Shortcuts", "News"), available.titles())

        // Tapping available row 1 appends News to the selected list, giving Coupons then News. The
        // adapter's move from 0 to 1 followed by onItemClear then swaps them.
        available.click(1)
        (selected.adapter as ItemTouchHelperAdapter).run { onItemMove(0, 1); onItemClear() }
        frames()
        assertEquals(listOf("News", "Coupons"), selected.titles())

        // Back from the editor stores the selection, and a freshly opened dashboard shows the same
        // two items.
        activity.onBackPressedDispatcher.onBackPressed()
        frames()
        assertEquals(listOf("News", "Coupons"), labels(activity.open("/dashboard").findViewById(R.id.dashboard_container)))
    }

    // The shortcut group: a shortcut removed from the selected group joins an available
    // group; added back, it joins the selected group again and the available list empties.
    @Test
    fun shortcutsMoveBetweenTheSelectedAndAvailableGroups() {
        val screen = start().open("/dashboard/edit")
        val selected = screen.list(R.id.edit_dashboard_first_list)
        val available = screen.list(R.id.edit_dashboard_second_list)
        // Each shortcut row holds its own nested RecyclerView, so group reads the inner list at a
        // given outer position.
        fun RecyclerView.group(position: Int) =
            findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.shortcut_list)
        assertEquals(listOf("News", "Coupons", "Shortcuts"), selected.titles())
        assertEquals(listOf("Parking", "Tickets"), selected.group(2).titles())

        // Removing Tickets at inner position 1 leaves Parking selected and puts a shortcut group
        // at position 0 of the available list.
        selected.group(2).click(1, R.id.selected_item_second_image)
        assertEquals(listOf("Parking"), selected.group(2).titles())
        assertEquals(listOf("Tickets"), available.group(0).titles())

        // Adding it back empties that group, and the item count of zero shows the group row itself
        // is removed too.
        available.group(0).click(0)
        assertEquals(listOf("Parking", "Tickets"), selected.group(2).titles())
        assertEquals(0, available.adapter!!.itemCount)
    }

    // The menu item, the edit action, and the navigator's routes.
    @Test
    fun menuItemEditActionAndNavigator() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        // blockingFirst takes the menu presenter's first state and flattens its grouped values to
        // check that some entry links to "/dashboard".
        assertTrue(activity.menuPresenter.state.blockingFirst().values.flatten().any { it.moduleUrl == "/dashboard" })

        activity.open("/dashboard")
        shadowOf(activity).clickMenuItem(R.id.action_edit_dashboard)
        settle()
        assertEquals("/dashboard/edit", activity.screenUrl)

        // calls collects what recorder records of the Router calls. The expectation pins each
        // navigator method to one router method and URL: editing and the dashboard reset the
        // stack, a refresh goes back until the dashboard, dashboardOnly dispatches plainly, and
        // back navigates back.
        val calls = mutableListOf<String>()
        RouterDispatcherDashboardModuleNavigator(recorder<Router>(calls)).run {
            editDashboard(); dashboard(); dashboardRefreshed(); dashboardOnly(); back()
        }
        assertEquals(
            listOf("dispatchResetStack(/dashboard/edit, null)", "dispatchResetStack(/dashboard, null)",
                "dispatchBackUntil(/dashboard, null)", "dispatch(/dashboard, null)", "navigateBack()"),
            calls
        )
    }

    // The edit action shows in the app bar of the home tab that holds the dashboard; its tap opens the editor.
    @Test
    fun editActionShowsInTheAppBarAndOpensTheEditor() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        // Switches to the tab whose menu text is the dashboard's, so the app bar searched below is
        // that tab's.
        activity.tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(AppR.string.menuItemDashboard)
        settle()
        // Takes the first Toolbar anywhere under the app bar holder, then waits until its menu
        // reports the edit item as visible.
        val toolbar = activity.findViewById<ViewGroup>(AppR.id.appBarHolder).descendants.filterIsInstance<Toolbar>().first()
        idleUntil { toolbar.menu.findItem(R.id.action_edit_dashboard)?.isVisible == true }
        // performIdentifierAction runs the item's action as a tap on it would.
        toolbar.menu.performIdentifierAction(R.id.action_edit_dashboard, 0)
        settle()
        assertEquals("/dashboard/edit", activity.screenUrl)
    }

    /**
     * Walks the whole window tree depth first and matches a TextView whose text equals the given
     * one exactly, not as a substring.
     */
    private fun MainActivity.shows(text: String): Boolean {
        fun View.has(): Boolean = (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        return window.decorView.has()
    }

    companion object {
        /**
         * ClassRule with JvmField exposes the rule as the public static field JUnit requires, so
         * one BannerBackend starts before the whole class and stops after it, not per test.
         */
        @ClassRule
        @JvmField
        val backend = BannerBackend()
    }
}
