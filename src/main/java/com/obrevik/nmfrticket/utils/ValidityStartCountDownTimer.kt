/*
 * Counts down from countDownStart milliseconds, ticking once a second. Each tick writes the
 * remaining time, formatted as minutes and seconds, into expirationTimeView; at the end,
 * finishCallback runs if set.
 */
package com.obrevik.nmfrticket.utils

import android.os.CountDownTimer
import android.widget.TextView

import com.obrevik.common.formatMinutesSeconds

import java.util.Date

class ValidityStartCountDownTimer(countDownStart: Long,
                         private val expirationTimeView: TextView,
                         private val finishCallback: (() -> Unit)?) : CountDownTimer(countDownStart, 1000) {
    override fun onFinish() {
        finishCallback?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        expirationTimeView.text = Date(millisUntilFinished).formatMinutesSeconds()
    }
}
