package com.obrevik.common

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener as PlayerListener
import timber.log.Timber as Logger
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as Player
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState

/**
 * Logs every player callback under the "youTubePlayer" tag. Only onReady does more: it runs the
 * supplied block with the player as its receiver.
 */
class CustomYouTubePlayerListener(
  private val onPlayerReady: (Player) -> Unit,
) : PlayerListener {

  override fun onApiChange(youTubePlayer: Player) {
    Logger.tag("youTubePlayer").d("onApiChange()")
  }

  override fun onVideoDuration(youTubePlayer: Player, duration: Float) {
    Logger.tag("youTubePlayer").d("onVideoDuration() = $duration")
  }

  override fun onCurrentSecond(youTubePlayer: Player, second: Float) {
    Logger.tag("youTubePlayer").d("onCurrentSecond() = $second")
  }

  override fun onReady(youTubePlayer: Player) {
    Logger.tag("youTubePlayer").d("onReady()")
    onPlayerReady(youTubePlayer)
  }

  override fun onPlaybackQualityChange(youTubePlayer: Player, playbackQuality: PlaybackQuality) {
    Logger.tag("youTubePlayer").d("onPlaybackQualityChange() = " + playbackQuality.name)
  }

  /**
   * Errors are logged at error level, while all other callbacks log at debug level.
   */
  override fun onError(youTubePlayer: Player, error: PlayerError) {
    Logger.tag("youTubePlayer").e("onError() = " + error.name)
  }

  override fun onVideoId(youTubePlayer: Player, videoId: String) {
    Logger.tag("youTubePlayer").d("onVideoId() = $videoId")
  }

  override fun onPlaybackRateChange(youTubePlayer: Player, playbackRate: PlaybackRate) {
    Logger.tag("youTubePlayer").d("onPlaybackRateChange() = " + playbackRate.name)
  }

  override fun onVideoLoadedFraction(youTubePlayer: Player, fraction: Float) {
    Logger.tag("youTubePlayer").d("onVideoLoadedFraction() = $fraction")
  }

  override fun onStateChange(youTubePlayer: Player, state: PlayerState) {
    Logger.tag("youTubePlayer").d("onStateChange() = " + state.name)
  }
}
