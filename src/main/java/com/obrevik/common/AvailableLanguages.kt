/*
 * Lists the languages the app offers, each with a language tag and the string resource naming it.
 */
package com.obrevik.common

/**
 * languageName is a string resource id, not the text itself.
 */
enum class AvailableLanguages(val languageTag: String, val languageName: Int) {
    ENGLISH(languageTag = "en-US", languageName = R.string.en),
    HUNGARIAN(languageTag = "hu-HU", languageName = R.string.hu),
    SPANISH(languageTag = "es-ES", languageName = R.string.es),
    CHINESE(languageTag = "zh-TW", languageName = R.string.cht),
    DANISH(languageTag = "da-DK", languageName = R.string.dk),
    POLISH(languageTag = "pl-PL", languageName = R.string.pl),
    SERBIAN(languageTag = "xy-RS", languageName = R.string.xy),
    GERMAN(languageTag = "de-DE", languageName = R.string.de),
    FRENCH(languageTag = "fr-FR", languageName = R.string.fr)
}
