package com.obrevik.smartcity

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    // "<package>://host/path?query" opens /host/path with the query values as arguments,
    // both as the launch intent (waits for the menu) and while running.
    @Test
    fun deepLinksOpenTheirRouteWithTheQueryAsArguments() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.obrevik.omv://places/museum?sort=name&page=2"))
        val controller = launchMain(link)
        val activity = controller.get()
        idleUntil { activity.screenUrl == "/places/museum" }
        assertEquals("name", activity.screenArguments!!.getString("sort"))
        assertEquals("2", activity.screenArguments!!.getString("page"))

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("com.obrevik.omv://places/restaurant?sort=rating")))
        settle()
        assertEquals("/places/restaurant", activity.screenUrl)
        assertEquals("rating", activity.screenArguments!!.getString("sort"))
    }

    // A widget target opens its route with the widget payload as argument, above home.
    @Test
    fun widgetTargetOpensItsRouteWithThePayload() {
        val controller = launchMain()
        val activity = controller.get()
        idleUntil { activity.screenUrl != null }
        // With a stored card the super shop details stay (without one they hand over to its tab).
        com.obrevik.supershop.domain.PreferenceSuperShopCardRepository(activity)
            .saveCard(com.obrevik.supershop.domain.model.SuperShopCard(cardNumber = "1234567812345670"))

        controller.newIntent(Intent(Intent.ACTION_MAIN)
            .putExtra("widgetNavigationTarget", "supershop_details").putExtra("widgetPayload", "card-1"))
        settle()
        assertEquals("/supershop/details", activity.screenUrl)
        assertEquals("card-1", activity.screenArguments!!.getString("widgetPayload"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
    }
}
