package com.obrevik.common.gallery

/**
 * Shared across the whole process; playbackSpeed stays null until something sets it.
 */
object VideoPlaybackPreferences {
	var autoPlay: Boolean = false
	var playbackSpeed: Float? = null
}
