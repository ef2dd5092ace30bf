package com.obrevik.common

/**
 * A size in pixels.
 */
data class Size(val width: Int, val height: Int)
