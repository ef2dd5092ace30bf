/*
 * Holds a GeoJSON object's type string and its list of Feature entries.
 */
package com.obrevik.nmfrparking.domain.model

data class GeoJson(val type: String, val features: List<Feature>)
