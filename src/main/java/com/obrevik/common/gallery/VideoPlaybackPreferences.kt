package com.obrevik.common.gallery

/**
 * Shared across the whole process; playbackSpeed stays null until something sets it.
 */
object VideoPlaybackPreferences {
	var isAutoPlay: Boolean = false
	var playbackSpeed: Float? = null
}
