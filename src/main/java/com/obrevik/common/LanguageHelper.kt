/*
 * Handles the app's language through AppCompat per-app locales. getCurrentLocale reads the first
 * application locale, falling back to the locale cached by the last getSelectedLocale call and
 * then to en-US. applyLanguage compares a tag against that result, and only on a change runs its
 * callback, sets the new locale and clears CountryCodeHelper's countries. showLanguageDialog lists
 * AvailableLanguages through LanguagesAdapter and hands the chosen tag back. Both locale getters
 * turn the language code "xy" into sr-RS.
 */
package com.obrevik.common

import android.app.Activity
import android.content.Context
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import java.util.Locale

fun applyLanguage(languageTag: String, selectedLanguageIsDifferentThanCurrent: () -> Unit) {

    if (languageTag != getCurrentLocale().toLanguageTag()) {
        // The callback runs before the application locale is replaced.
        selectedLanguageIsDifferentThanCurrent.invoke()

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))

        CountryCodeHelper.clearCountries()
    }
}

/**
 * Written only by getSelectedLocale and read only as a fallback by getCurrentLocale, so it stays
 * null until getSelectedLocale has run.
 */
private var cachedLocale: Locale? = null

fun getCountryCode(language: String): String {
    // "sr" maps straight to "RS". Any other language takes the first AvailableLanguages tag
    // starting with "language-" and drops its first three characters, so a tag like "de-DE" yields
    // "DE". An unmatched language falls back to "en-US" and yields "US".
    return if (language == "sr")
        "RS"
    else
        (AvailableLanguages.values().find {
            it.languageTag.startsWith("$language-")
        }?.languageTag ?: "en-US").substring(3)
}

fun getFlagResource(context: Context): Int {
    return getCountryCode(getSelectedLocale().language).let {
        // The flag is looked up in the picker library's master list, using English country names.
        CCPCountry.getCountryForNameCodeFromLibraryMasterList(context, CountryCodePicker.Language.ENGLISH, it).flagID
    }
}

fun getCurrentLocale(): Locale {
    val localeSelection = AppCompatDelegate.getApplicationLocales()[0]
        ?: cachedLocale
        ?: Locale.forLanguageTag("en-US")
    // "xy" stands for Serbian (sr-RS)
    return if (localeSelection.language.lowercase() == "xy")
        Locale("sr", "RS")
    else
        localeSelection
}

fun getSelectedLocale(): Locale {
    val localeListCompat = LocaleListCompat.getDefault()
    var currentLocale = localeListCompat[0] ?: Locale.forLanguageTag("en-US")
    val languageTag = "${currentLocale.language}-"

    // The first default locale is kept only if some available tag shares its language prefix;
    // otherwise en-US is used.
    if (AvailableLanguages.values().none { it.languageTag.startsWith(languageTag) }) { // en-US is default
        currentLocale = Locale.forLanguageTag("en-US")
    }
    cachedLocale = currentLocale

    if (currentLocale.language == "xy") { // "xy" stands for Serbian (sr-RS)
        cachedLocale = Locale("sr", "RS")
    }
    return cachedLocale ?: Locale.forLanguageTag("en-US")
}


fun showLanguageDialog(context: Activity, onLanguageSelected: (languageTag: String) -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(context, R.style.LanguageDialogTheme)

    val inflater = context.layoutInflater

    // Inflate and set the layout for the dialog
    // Pass null as the parent view because its going in the dialog layout
    val view = inflater.inflate(R.layout.language_selector, null)
    builder.setView(view)

    val dialog = builder.create()

    val list = view.findViewById<ListView>(R.id.languageList)
    // A tap reports the row's language tag, then dismisses the dialog.
    list?.adapter = LanguagesAdapter(context) { language ->
        onLanguageSelected(language)
        dialog.dismiss()
    }

    // The caller gets back a dialog that is already showing.
    dialog.show()

    return dialog
}
