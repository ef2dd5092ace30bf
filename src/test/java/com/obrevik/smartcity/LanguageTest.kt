package com.obrevik.smartcity

import android.content.Context
import android.content.Intent
import com.obrevik.common.getCurrentLocale
import com.obrevik.omv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    // A locale change recreates the activity: the old one keeps its bottom group, the new one
    // (its intent names the route the change started from) logs the change and comes back there.
    @Test
    fun localeChangeIsLoggedAndTheScreenComesBack() {
        val controller = launchMain()
        val first = controller.get()
        idleUntil { first.screenUrl != null }
        first.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)
            .selectedItemId = R.string.menuGroupPlaces
        settle()
        controller.recreate()
        settle()
        assertEquals(R.string.menuGroupPlaces, LanguageChangeHelper.getLastSelectedMenuGroup())
        ShadowLog.clear()

        // What the profile screen puts into the intent before it applies the new locale.
        val activity = launchMain(Intent().putExtra("language_changed_from", "/places/museum")).get()
        idleUntil { activity.screenUrl == "/places/museum" }

        assertEquals(R.string.menuGroupPlaces, activity.checkedGroup)
        assertNull(LanguageChangeHelper.getLastSelectedMenuGroup())
        assertTrue(ShadowLog.getLogsForTag("LANGUAGE_INFO").any { it.msg.startsWith("current_default_locale_lang") })
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("language_information", Context.MODE_PRIVATE)
        assertEquals(getCurrentLocale().language, stored.getString("previous_default_locale_lang", null))
        // Requests carry the app language and the sales channel.
        val request = backend.placeTypeRequests().last()
        assertEquals(getCurrentLocale().language, request.getHeader("X-Lang"))
        assertEquals("WEB", request.getHeader("X-Sales-Channel"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
    }
}
