package com.obrevik.common

import listeners.PlayerListener
import logging.Logger
import player.PlaybackQuality
import player.PlaybackRate
import player.Player
import player.PlayerError
import player.PlayerState

/**
 * Logs every player callback under the "youTubePlayer" tag. Only onReady does more: it runs the
 * supplied block with the player as its receiver.
 */
class CustomYouTubePlayerListener(
  private val onPlayerReady: Player.() -> Unit,
) : PlayerListener {

  override fun onApiChange(youTubePlayer: Player) {
    Logger.tag("youTubePlayer").debug("onApiChange()")
  }

  override fun onVideoDuration(youTubePlayer: Player, duration: Float) {
    Logger.tag("youTubePlayer").debug("onVideoDuration() = $duration")
  }

  override fun onCurrentSecond(youTubePlayer: Player, second: Float) {
    Logger.tag("youTubePlayer").debug("onCurrentSecond() = $second")
  }

  override fun onReady(youTubePlayer: Player) {
    Logger.tag("youTubePlayer").debug("onReady()")
    youTubePlayer.onPlayerReady()
  }

  override fun onPlaybackQualityChange(youTubePlayer: Player, playbackQuality: PlaybackQuality) {
    Logger.tag("youTubePlayer").debug("onPlaybackQualityChange() = " + playbackQuality.name)
  }

  /**
   * Errors are logged at error level, while all other callbacks log at debug level.
   */
  override fun onError(youTubePlayer: Player, error: PlayerError) {
    Logger.tag("youTubePlayer").error("onError() = " + error.name)
  }

  override fun onVideoId(youTubePlayer: Player, videoId: String) {
    Logger.tag("youTubePlayer").debug("onVideoId() = $videoId")
  }

  override fun onPlaybackRateChange(youTubePlayer: Player, playbackRate: PlaybackRate) {
    Logger.tag("youTubePlayer").debug("onPlaybackRateChange() = " + playbackRate.name)
  }

  override fun onVideoLoadedFraction(youTubePlayer: Player, fraction: Float) {
    Logger.tag("youTubePlayer").debug("onVideoLoadedFraction() = $fraction")
  }

  override fun onStateChange(youTubePlayer: Player, state: PlayerState) {
    Logger.tag("youTubePlayer").debug("onStateChange() = " + state.name)
  }
}
