/*
 * Logs every YouTube player event through Timber under the tag "youTubePlayer", at debug level
 * except errors, which go out at error level. Only onReady reaches the caller, through the
 * supplied callback, which receives the player instance to control.
 */
package com.obrevik.common

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import timber.log.Timber
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState

class CustomYouTubePlayerListener(
  private val onPlayerReady: (YouTubePlayer) -> Unit,
) : YouTubePlayerListener {

  override fun onApiChange(youTubePlayer: YouTubePlayer) {
    Timber.tag("youTubePlayer").d("onApiChange()")
  }

  override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
    Timber.tag("youTubePlayer").d("onVideoDuration() = $duration")
  }

  override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
    // Called repeatedly while a video plays, so this produces a steady stream of debug lines.
    Timber.tag("youTubePlayer").d("onCurrentSecond() = $second")
  }

  override fun onReady(youTubePlayer: YouTubePlayer) {
    Timber.tag("youTubePlayer").d("onReady()")
    // This callback is the only event this listener passes to its owner. Code that drives the
    // player should start here.
    onPlayerReady(youTubePlayer)
  }

  override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {
    Timber.tag("youTubePlayer").d("onPlaybackQualityChange() = " + playbackQuality.name)
  }

  override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
    // Player errors are only logged. The owner is not told and cannot react to them through this
    // listener.
    Timber.tag("youTubePlayer").e("onError() = " + error.name)
  }

  override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    Timber.tag("youTubePlayer").d("onVideoId() = $videoId")
  }

  override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {
    Timber.tag("youTubePlayer").d("onPlaybackRateChange() = " + playbackRate.name)
  }

  override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, fraction: Float) {
    // The fraction runs from 0 to 1 as the video buffers.
    Timber.tag("youTubePlayer").d("onVideoLoadedFraction() = $fraction")
  }

  override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
    Timber.tag("youTubePlayer").d("onStateChange() = " + state.name)
  }
}
