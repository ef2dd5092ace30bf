/*
 * Records language details for diagnostics. When the locale changes, it gathers the current
 * language from three sources plus one localized sample string. These are merged with the snapshot
 * the repository stored earlier, each pair is written to the log and all are sent as one
 * locale_changed analytics event. logStoredLocales takes a fresh snapshot and logs it.
 */
package com.obrevik.smartcity

import android.content.Context
import android.os.Bundle

import androidx.core.os.ConfigurationCompat

import com.obrevik.common.Analytics
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.permissioncoroutine.primaryLanguage
import com.obrevik.omv.R
import com.obrevik.smartcity.di.qualifiers.ApplicationContext

import timber.log.Timber

class LanguageChangedLogger(
        @ApplicationContext private val context: Context,
        private val analytics: Analytics,
) {

    /**
     * Built directly on the same context, so it reads and writes the same preferences file as any
     * other instance.
     */
    private val repository = LanguageInformationRepository(context)

    private fun logInfo(value: String) {
        // Timber's tag applies only to the next log call, which is the line below.
        Timber.tag("LANGUAGE_INFO")
        Timber.d(value)
    }

    fun logLocaleChanged() {
        val currentDefault = getCurrentLocale().language
        val currentConfig = context.resources.configuration.primaryLanguage
        // The first locale may be missing, and then this value stays null.
        val currentCompat = ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language
        // A string resource resolved through the current configuration shows which translation is
        // actually loaded.
        val currentSample = context.getString(R.string.appActionBarDrawerOpen)
        val currentLocales = mapOf(
                "current_default_locale_lang" to currentDefault,
                "current_config_locale_lang" to currentConfig,
                "current_config_compat_locale_lang" to currentCompat,
                "current_sample_string" to currentSample,
        )
        // The previous_ and current_ keys never collide, so the merged map holds eight entries.
        val logMap = repository.getPreviousLocales() + currentLocales
        val bundle = Bundle()
        for (entry in logMap) {
            logInfo("${entry.key} - ${entry.value}")
            // Null values are stored in the bundle as null strings.
            bundle.putString(entry.key, entry.value)
        }
        analytics.logEvent("locale_changed", bundle)
    }

    fun logStoredLocales() {
        // Saving comes first, so the read below returns the values just stored, not older ones.
        repository.saveCurrentLocales()
        repository.getPreviousLocales().forEach { logInfo("${it.key} - ${it.value}") }
    }
}
