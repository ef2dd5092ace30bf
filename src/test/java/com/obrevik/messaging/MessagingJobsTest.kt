/*
 * End-to-end tests of the messaging screens inside the full app, launched through MainActivity
 * against the MessagingBackend rule, which records each request as a string. Each test reaches its
 * screen through the router and waits with idleUntil for the views or requests it expects. Rows
 * are driven by view clicks or, for swipes and pull-to-refresh, through private listeners read by
 * reflection. The backend's list holds three entries, one of them a duplicate, so a loaded list
 * shows two rows.
 */
package com.obrevik.messaging

import android.content.DialogInterface
import android.os.Looper
import android.text.style.URLSpan
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrevik.common.formatDate
import com.obrevik.omv.R
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.tabbedframe.TabbedFrameModule
import com.obrevik.user.latestDialog
import com.obrevik.user.layOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest {

    /**
     * Waits for the first screen before signing in, so the sign-in runs against a started app.
     */
    private fun start(signedIn: Boolean): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        if (signedIn) signInToTheApp()
        return activity
    }

    private fun openList(): Pair<MainActivity, RecyclerView> {
        val activity = start(signedIn = true)
        activity.router.dispatch("/user/notifications")
        // Two rows, not three, because the duplicate m1 in TWO_MESSAGES is dropped; waiting on a
        // laid-out child count also makes getChildAt find the rows.
        idleUntil { activity.findViewById<RecyclerView?>(R.id.recycler_view)?.let { layOut(it).childCount == 2 } == true }
        return activity to activity.findViewById(R.id.recycler_view)
    }

    /**
     * ItemTouchHelper attaches itself as an item decoration, so decoration 0 is taken as the
     * helper and its private mCallback is read out; another decoration added first would break
     * this.
     */
    private fun RecyclerView.swipeCallback() = ItemTouchHelper::class.java.getDeclaredField("mCallback")
        .apply { isAccessible = true }.get(getItemDecorationAt(0)) as ItemTouchHelper.Callback

    /**
     * Reads the given text views of one laid-out row, in the order of the ids.
     */
    private fun RecyclerView.texts(row: Int, vararg ids: Int) = ids.map { getChildAt(row).findViewById<TextView>(it).text.toString() }

    // A signed-in user's messages, one row each (duplicates dropped), the unread one marked;
    // swiping right marks it read, swiping left deletes, pulling down loads the list again.
    @Test
    fun messageListMarksReadAndDeletesBySwipeAndRefreshes() {
        val (_, list) = openList()
        val date = Date.from(Instant.parse("2024-03-01T10:00:00Z")).formatDate()
        assertEquals(listOf("Road works", "Main street is closed, see https://city.example/roads", date),
            list.texts(0, R.id.title_text, R.id.preview_text, R.id.time_text))
        // m1 is unread and m2 is read, so only the first row shows its avatar_image marker.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.avatar_image).visibility })
        val swipe = list.swipeCallback()

        // A right swipe released past 30% of the row marks the message read.
        val first = list.getChildViewHolder(list.getChildAt(0))
        swipe.onChildDraw(android.graphics.Canvas(), list, first, 800f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        // The release is sent as a touch-up on the list after onChildDraw has recorded the
        // 800-pixel offset.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 800f, 10f, 0))
        idleUntil { list.getChildAt(0).findViewById<View>(R.id.avatar_image).visibility == View.GONE }
        assertTrue(backend.requests.toString(), "PUT /api/v1/message/m1/read" in backend.requests)
        // With m1 read, no unread message remains for the menu badge.
        assertEquals(0, TabbedFrameModule.instance.badgeService.getBadgeCount(R.string.menuItemMessaging))

        swipe.onSwiped(list.getChildViewHolder(list.getChildAt(1)), ItemTouchHelper.LEFT)
        idleUntil { layOut(list).childCount == 1 }
        assertTrue("DELETE /api/v1/message/m2" in backend.requests)

        // The SwipeRefreshLayout is the list's grandparent; its private listener is called
        // directly instead of simulating a pull.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(list.parent.parent) as SwipeRefreshLayout.OnRefreshListener
        // Counting the list loads before the refresh proves that exactly one more load follows.
        val loads = backend.requests.count { it == "GET /api/v1/message" }
        refresh.onRefresh()
        idleUntil { layOut(list).childCount == 2 }
        assertEquals(loads + 1, backend.requests.count { it == "GET /api/v1/message" })
    }

    // A delete that the server refuses loads the list again, so the message stays.
    @Test
    fun refusedDeleteLoadsTheListAgain() {
        // Set before the list opens, so the very first delete already gets a 500.
        backend.deleteStatus = 500
        val (_, list) = openList()
        val loads = backend.requests.count { it == "GET /api/v1/message" }
        list.swipeCallback().onSwiped(list.getChildViewHolder(list.getChildAt(1)), ItemTouchHelper.LEFT)
        // Waits for both the extra load and two rows again, since the row comes back only after
        // the reload.
        idleUntil { backend.requests.count { it == "GET /api/v1/message" } == loads + 1 && layOut(list).childCount == 2 }
        assertTrue("DELETE /api/v1/message/m2" in backend.requests)
        assertEquals(listOf("Road works", "Welcome"), (0..1).map { list.texts(it, R.id.title_text).single() })
    }

    // Signed out, the list asks to log in and the dialog opens the login screen.
    @Test
    fun signedOutUserIsAskedToLogIn() {
        val activity = start(signedIn = false)
        activity.router.dispatch("/user/notifications")
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.screenUrl == "/login" }
        // No message endpoint is called while signed out.
        assertTrue(backend.requests.none { it.contains("/message") })
    }

    // A tapped row opens the details (subject, date, sender, linked body); it is
    // marked read after 3 s and deleted after the confirmation, which goes back to the list.
    @Test
    fun detailsShowTheMessageMarkItReadAfterThreeSecondsAndDeleteItAfterConfirmation() {
        val (activity, list) = openList()
        list.getChildAt(0).performClick()
        idleUntil { activity.screenUrl == "/user/notification_details" }
        // On this screen the body text sits in the title_text view, and its link becomes a
        // URLSpan.
        val body = activity.findViewById<TextView>(R.id.title_text)
        assertEquals("Road works", activity.findViewById<TextView>(R.id.subject_text).text.toString())
        assertEquals("City Hall", activity.findViewById<TextView>(R.id.preview_text).text.toString())
        assertEquals(listOf("https://city.example/roads"),
            (body.text as Spanned).getSpans(0, body.text.length, URLSpan::class.java).map { it.url })

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // After 2 s, nothing may be marked read yet.
        assertTrue(backend.requests.none { it.endsWith("/read") })
        // A frame's worth of leeway: the countdown starts when the message is bound.
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        // The two idles add up to 3.1 s, past the 3 s mark. Marking read reloads the message, and
        // the backend's single message has no link, so the body text changes once the reload is
        // bound.
        idleUntil { "GET /api/v1/message/m1" in backend.requests }
        assertTrue("PUT /api/v1/message/m1/read" in backend.requests)
        idleUntil { body.text.toString() == "Main street is closed" }

        activity.findViewById<View>(R.id.action_button).performClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.screenUrl == "/user/notifications" }
        assertTrue("DELETE /api/v1/message/m1" in backend.requests)
    }

    // The messaging menu item, whose badge shows the unread count once signed in;
    // the navigator's list route.
    @Test
    fun menuItemBadgeShowsTheUnreadCountAndTheNavigatorOpensTheList() {
        val activity = start(signedIn = false)
        // The module is expected to exist once the app has started.
        val module = MessagingModule.getInstance()!!
        assertEquals(listOf("/user/notifications"), module.moduleMenuItems.map { it.moduleUrl })
        // Signed out, the badge is 0; after sign-in, unread m1 makes it 1, counted once despite
        // its duplicate.
        idleUntil { TabbedFrameModule.instance.badgeService.getBadgeCount(R.string.menuItemMessaging) == 0 }

        signInToTheApp()
        idleUntil { TabbedFrameModule.instance.badgeService.getBadgeCount(R.string.menuItemMessaging) == 1 }

        RouterDispatcherMessagingModuleNavigator(activity.router).messageList()
        idleUntil { activity.screenUrl == "/user/notifications" }
    }

    /**
     * The rule wraps every test; tests read its requests list and set deleteStatus on it.
     */
    @get:Rule
    val backend = MessagingBackend()
}
