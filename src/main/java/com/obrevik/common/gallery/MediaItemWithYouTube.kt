/*
 * Pairs a media item with a YouTube player, its view and that view's parent, all mutable and
 * nullable. Equality, hashing and toString cover all four properties.
 */
package com.obrevik.common.gallery

import android.view.ViewGroup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class MediaItemWithYouTube(
    var youTubePlayer: YouTubePlayer? = null,
    var youTubePlayerView: YouTubePlayerView? = null,
    var youTubePlayerViewParent: ViewGroup? = null,
    val mediaItem: MediaItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItemWithYouTube) return false

        // The player and view fields use their own equals, while mediaItem, being a data class,
        // compares field by field.
        if (youTubePlayer != other.youTubePlayer) return false
        if (youTubePlayerView != other.youTubePlayerView) return false
        if (youTubePlayerViewParent != other.youTubePlayerViewParent) return false
        if (mediaItem != other.mediaItem) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with null counting as 0. Reassigning
        // a var field changes the result, so keep instances unchanged while they sit in hashed
        // collections.
        var result = youTubePlayer?.hashCode() ?: 0
        result = 31 * result + (youTubePlayerView?.hashCode() ?: 0)
        result = 31 * result + (youTubePlayerViewParent?.hashCode() ?: 0)
        result = 31 * result + mediaItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaItemWithYouTube(youTubePlayer=$youTubePlayer, youTubePlayerView=$youTubePlayerView, youTubePlayerViewParent=$youTubePlayerViewParent, mediaItem=$mediaItem)"
    }

}
