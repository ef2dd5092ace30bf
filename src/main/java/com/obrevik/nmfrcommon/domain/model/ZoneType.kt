/*
 * The two zone kinds that ZoneInfo carries in zoneType.
 */
package com.obrevik.nmfrcommon.domain.model

enum class ZoneType {
    ONSITE,
    OFFSITE,
}
