/*
 * Provides YouTube helpers: extractVideoId matches a URL against a regex and returns its video id,
 * and setupPlayer initializes a YouTubePlayerView with fixed IFrame options, takes the language
 * from getSelectedLocale() and attaches the view to a lifecycle.
 */
package com.obrevik.common

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.util.regex.Matcher
import java.util.regex.Pattern

import androidx.lifecycle.Lifecycle

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

// Returns the video id (fifth group) of a YouTube link, or null if it is not one.
fun String?.extractVideoId(): String? {
    val pattern: Pattern =
        Pattern.compile(
            "^((?:https?:)?//)?((?:www|m)\\.)?(youtube\\.com|youtu.be|youtube-nocookie.com)(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/|shorts/|)?)([\\w\\-]+)(\\S+)?$",
            Pattern.CASE_INSENSITIVE
        )
    // Interpolating turns a null receiver into the text "null", which doesn't match, so null
    // yields null.
    val matcher: Matcher = pattern.matcher("$this")
    return if (matcher.matches()) {
        matcher.group(5)
    } else {
        null
    }
}

fun YouTubePlayerView.setupPlayer(
    lifecycle: Lifecycle,
    youTubePlayerListener: CustomYouTubePlayerListener
) {

    initialize(
        youTubePlayerListener,
        IFramePlayerOptions.Builder()
            .rel(0)
            .ivLoadPolicy(3)
            .langPref(getSelectedLocale().language)
            .ccLoadPolicy(1)
            .build()
    )

    // Registering the view as an observer lets it receive the given lifecycle's events.
    lifecycle.addObserver(this)

}
