package com.obrevik.common.gallery

/**
 * Shared across the whole process; savedVolume stays null until something sets it.
 */
object VideoPlaybackPreferences {
	var isMuted: Boolean = false
	var savedVolume: Float? = null
}
