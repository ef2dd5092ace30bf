/*
 * Drives the shop-card home-screen widget through its three states under Robolectric. A widget is
 * created on the shadow AppWidgetManager, and data is written through the preference repositories.
 * A widget update is then broadcast and the main looper idled, after which the rendered views are
 * read back. shown() reports which state panels are visible, and tapTarget() clicks the root and
 * reads the navigation extra of the activity that started. Each stage therefore checks both the
 * panel and where a tap leads. The stages rely on their order, because each one adds data on top
 * of the previous one.
 */
package com.obrevik.supershop.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obrevik.supershop.R
import com.obrevik.supershop.domain.PreferenceSuperShopCardRepository
import com.obrevik.supershop.domain.PreferenceSuperShopWidgetInfoRepository
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import com.obrevik.supershop.util.WidgetUpdater
import com.obrevik.supershop.widget.presentation.SuperShopWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuperShopWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))
    /**
     * Created when the test instance is built, so the test starts with one widget bound to this
     * provider and layout; its id is what getViewFor reads back.
     */
    private val widgetId = widgets.createWidget(SuperShopWidgetProvider::class.java, R.layout.supershop_widget)

    /**
     * Returns the ids of whichever of the three panels are visible, in the list's fixed order; a
     * correct render gives a one-element list, so comparing with a single id also catches two
     * panels shown at once.
     */
    private fun shown() = widgets.getViewFor(widgetId).let { view ->
        listOf(R.id.supershop_widget_details, R.id.supershop_widget_login_required, R.id.supershop_widget_enrollment_required)
            .filter { view.findViewById<View>(it).visibility == View.VISIBLE }
    }

    private fun tapTarget(): String? {
        // Clicking the root of the freshly inflated widget view fires its click intent, which
        // starts an activity that the application shadow records.
        widgets.getViewFor(widgetId).findViewById<View>(R.id.supershop_widget_root).performClick()
        // nextStartedActivity consumes the recorded intent, so each call sees only the activity
        // started by its own tap.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("com.obrevik.smartcity.ui.MainActivity", started.component!!.className)
        // Null if the started intent carries no such extra.
        return started.getStringExtra("widgetNavigationTarget")
    }

    // Enrolment, then login required once a card is stored, then the card; each tap opens
    // MainActivity at the matching screen.
    @Test
    fun widgetFollowsTheStoredCard() {
        // Nothing stored yet, so only the enrolment panel shows.
        assertEquals(listOf(R.id.supershop_widget_enrollment_required), shown())
        assertEquals("supershop_register", tapTarget())

        // A card is stored but no widget info yet, which yields the login-required panel.
        PreferenceSuperShopCardRepository(context).saveCard(SuperShopCard(cardNumber = "1234567812345670"))
        // The update goes out as a broadcast; idling the main looper lets the provider handle it
        // and push new views before they are read.
        WidgetUpdater.sendWidgetUpdate(context)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.supershop_widget_login_required), shown())
        assertEquals("supershop_login", tapTarget())

        // Widget info with a label and the same number completes the data, so the details panel
        // shows.
        PreferenceSuperShopWidgetInfoRepository(context).saveWidgetInfo(SuperShopWidgetInfo("Kiss Anna", "1234567812345670"))
        WidgetUpdater.sendWidgetUpdate(context)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.supershop_widget_details), shown())
        val view = widgets.getViewFor(widgetId)
        assertEquals("Kiss Anna", view.findViewById<TextView>(R.id.supershop_widget_card_label).text.toString())
        // The sixteen stored digits are rendered in groups of four separated by single spaces.
        assertEquals("1234 5678 1234 5670", view.findViewById<TextView>(R.id.supershop_widget_card_number).text.toString())
        assertEquals("supershop_details", tapTarget())
    }
}
