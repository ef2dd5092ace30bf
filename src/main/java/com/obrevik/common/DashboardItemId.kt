/*
 * Fixed set of dashboard item identifiers; @Keep stops shrinking from renaming or removing them.
 */
package com.obrevik.common

import androidx.annotation.Keep

@Keep
enum class DashboardItemId {
  SHORTCUTS,
  ARTICLE,
  BANNER,
  CITY_CARD,
  WIFI,
  EVENTS_OLD,
  EVENTS,
  NMFR_PARKING,
  NMFR_TICKET,
  NMFR_BILLING,
  SUPERSHOP,
  STEP2STOP,
  DISCOUNTED_PARKING,
}
