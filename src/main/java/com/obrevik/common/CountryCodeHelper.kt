/*
 * Builds and caches, in shared singleton state, the ISO country list sorted by name in
 * displayNameLocale, with one chosen country placed first. Each entry also carries its name in the
 * requested language. loadCountries rebuilds only when the first code or the language changes, or
 * when the list is empty. clearCountries empties the list so the next load rebuilds.
 */
package com.obrevik.common

import android.annotation.SuppressLint
import java.text.Normalizer
import java.util.Locale

/**
 * If displayNameLocale is needed to be changed during runtime (e.g. app language change while app is running), setDisplayNameLocale
 *  and clearCountries need to be called, then the loadCountries method needs to be called too.
 */
object CountryCodeHelper {

  private val countries = ArrayList<Country>()
  private val countriesByCode = LinkedHashMap<String, Country>()
  private var displayNameLocale: Locale = getCurrentLocale()

  private var firstCountryCode: String? = null
  private var languageCode: String? = null

  /**
   * NFD splits accented letters into base letter plus combining mark. "Åland" then sorts at the
   * end of the A names instead of after every plain-letter name. The comparison stays
   * case-sensitive by code unit.
   */
  private fun compareNormalized(first: String, second: String): Int {
    val normalizedFirst = Normalizer.normalize(first, Normalizer.Form.NFD)
    val normalizedSecond = Normalizer.normalize(second, Normalizer.Form.NFD)
    return normalizedFirst.compareTo(normalizedSecond)
  }

  @SuppressLint("DefaultLocale")
  private fun reload(firstCountryCode: String?, languageCode: String?) {
    // Cache check: same arguments and a non-empty list return the existing entries untouched.
    if (CountryCodeHelper.firstCountryCode != firstCountryCode || CountryCodeHelper.languageCode != languageCode || countries.isEmpty()) {
      CountryCodeHelper.firstCountryCode = firstCountryCode
      CountryCodeHelper.languageCode = languageCode

      countries.clear()
      countriesByCode.clear()

      // A null first code falls back to HU. The code is upper-cased to match the ISO list.
      val firstCountryCodeValue = CountryCodeHelper.firstCountryCode?.uppercase() ?: "HU"
      val languageCodeValue = CountryCodeHelper.languageCode ?: ""

      val targetLocale = Locale(languageCodeValue)

      val countryMap = mutableMapOf<String, Pair<String, String>>()

      // The first country is left out here and inserted at index 0 afterwards, so it appears
      // exactly once.
      Locale.getISOCountries()
        .filter { !it.equals(firstCountryCodeValue) }
        .forEach {
          val countryLocale = Locale("", it)
          val key = countryLocale.getDisplayCountry(displayNameLocale)
          val localizedName = countryLocale.getDisplayCountry(targetLocale)
          // Keyed by display name, so two codes with the same name collapse into one entry, the
          // later one winning.
          countryMap[key] = Pair(it, localizedName)
        }

      // Keys the comparator reports as equal would also merge into one entry.
      val countriesSorted = countryMap.toSortedMap { key1, key2 ->
        compareNormalized(key1, key2)
      }

      for ((displayName, countryCodeAndLocalizedName) in countriesSorted) {
        val country = Country(countryCodeAndLocalizedName.first, displayName, countryCodeAndLocalizedName.second)
        countries.add(country)
        countriesByCode[countryCodeAndLocalizedName.first] = country
      }

      val firstCountryLocale = Locale("", firstCountryCodeValue)

      val displayName = firstCountryLocale.getDisplayCountry(displayNameLocale)
      val localizedName = firstCountryLocale.getDisplayCountry(targetLocale)
      val country = Country(firstCountryCodeValue, displayName, localizedName)
      countries.add(0, country)
      countriesByCode[firstCountryCodeValue] = country
    }
  }

  fun loadCountries(firstCountryCode: String?, languageCode: String?): List<Country> {
    reload(firstCountryCode, languageCode)
    // Returns the live internal list, which later reloads and clearCountries mutate in place.
    return countries
  }

  /**
   * Only the list is emptied, which is enough to trigger a rebuild on the next loadCountries.
   */
  fun clearCountries() {
    countries.clear()
  }

  fun setDisplayNameLocale(locale: Locale) {
    displayNameLocale = locale
  }

  /**
   * Equality and hash use all three fields. toString gives displayName, which is the text
   * ArrayAdapter-based widgets show by default.
   */
  class Country(
    val code: String,
    val displayName: String,
    val localizedName: String,
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Country) return false
      if (code != other.code) return false
      if (displayName != other.displayName) return false
      if (localizedName != other.localizedName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = code.hashCode()
      result = 31 * result + displayName.hashCode()
      result = 31 * result + localizedName.hashCode()
      return result
    }

    override fun toString(): String {
      return displayName
    }
  }
}
