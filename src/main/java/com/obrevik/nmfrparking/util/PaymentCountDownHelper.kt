/*
 * Counts down the time left to finish a payment, ticking once a second. Each tick shows the
 * remaining milliseconds as minutes and seconds in the expiration TextView. When the time runs
 * out, an alert shows the paymentExpired message. The callback runs only when the user taps OK,
 * not as soon as the timer finishes.
 */
package com.obrevik.nmfrparking.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obrevik.common.formatMinutesSeconds
import com.obrevik.nmfrcommon.R
import java.util.Date

class PaymentCountDownHelper(
  countDownStart: Long,
  private val expirationTime: TextView,
  private val context: Context,
  private val callback: () -> Unit
) : CountDownTimer(countDownStart, 1000) {

  override fun onFinish() {
    // The message comes from this module's R, which is fully qualified here. The OK label comes
    // from the imported nmfrcommon R.
    AlertDialog.Builder(context).setMessage(context.getString(com.obrevik.nmfrparking.R.string.paymentExpired)).setPositiveButton(
      R.string.ok
    ) { _, _ ->
      callback()
    }.show()
  }

  override fun onTick(millisUntilFinished: Long) {
    // The remaining milliseconds are wrapped in a Date so the shared date formatter can show them
    // as minutes and seconds.
    expirationTime.text = Date(millisUntilFinished).formatMinutesSeconds()
  }
}
