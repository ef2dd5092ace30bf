/*
 * Stores a snapshot of the app's language in a private preferences file and reads it back under
 * previous_ keys. The snapshot holds the language from the default locale, the configuration, the
 * compat configuration locales, and one localized sample string. Any key that was never saved
 * reads back as null.
 */
package com.obrevik.smartcity

import android.content.Context
import android.content.SharedPreferences

import androidx.core.os.ConfigurationCompat

import com.obrevik.common.getCurrentLocale
import com.obrevik.common.permissioncoroutine.primaryLanguage
import com.obrevik.omv.R

class LanguageInformationRepository(private val context: Context) {

    private val preferences: SharedPreferences =
            context.getSharedPreferences("language_information", Context.MODE_PRIVATE)

    /**
     * Always returns the same four keys, and all values are null before the first save.
     */
    fun getPreviousLocales(): Map<String, String?> {
        return mapOf(
                "previous_default_locale_lang" to preferences.getString("previous_default_locale_lang", null),
                "previous_config_locale_lang" to preferences.getString("previous_config_locale_lang", null),
                "previous_config_compat_locale_lang" to preferences.getString("previous_config_compat_locale_lang", null),
                "previous_sample_string" to preferences.getString("previous_sample_string", null),
        )
    }

    fun saveCurrentLocales() {
        val defaultLang = getCurrentLocale().language
        val configLang = context.resources.configuration.primaryLanguage
        // Null when the configuration has no first locale; the null is stored as is.
        val compatLang = ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language
        val sampleString = context.getString(R.string.appActionBarDrawerOpen)
        // The first apply is Kotlin's scope function; the trailing apply() is the Editor's, which
        // updates memory at once and writes to disk asynchronously.
        preferences.edit().apply {
            putString("previous_default_locale_lang", defaultLang)
            putString("previous_config_locale_lang", configLang)
            putString("previous_config_compat_locale_lang", compatLang)
            putString("previous_sample_string", sampleString)
        }.apply()
    }
}
