package com.obrevik.nmfrparking.domain.model

/**
 * One feature of a GeoJSON object: its type tag.
 */
data class Feature(val type: String)
