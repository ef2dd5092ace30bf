/*
 * Counts down an active parking period on a timer that ticks each second. Each tick rewrites the
 * given TextView with the zone text and the remaining time. When the countdown ends, it runs the
 * callback supplied by the caller.
 */
package com.obrevik.nmfrparking.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.obrevik.common.formatDuration
import com.obrevik.nmfrparking.R

class ParkingCountDownHelper(
  countDownStart: Long,
  private val activeParkingTextView: TextView,
  private val zoneText: String,
  private val context: Context,
  private val callback: () -> Unit
) : CountDownTimer(countDownStart, 1000) {

  override fun onFinish() {
    callback()
  }

  /**
   * The text is built from the activeParkingCountdown string with two arguments: zoneText first,
   * then the formatted remaining milliseconds.
   */
  override fun onTick(millisUntilFinished: Long) {
    activeParkingTextView.text =
      context.getString(R.string.activeParkingCountdown, zoneText, formatDuration(millisUntilFinished))
  }
}
