/*
 * Service names that the icon rules list; findPlaceIcon matches them exactly and case-sensitively
 * against a place's services.
 */
package com.obrevik.places.util

internal const val VIVA_KAVE_SERVICE = "viva kávé"
internal const val GASZTRO_SERVICE = "gasztró"
internal const val SPAR_EXPRESS_SERVICE = "spar express"
internal const val LPG_SERVICE = "lpg"
internal const val GEPI_AUTOMOSO_SERVICE = "gépi autómosó"
