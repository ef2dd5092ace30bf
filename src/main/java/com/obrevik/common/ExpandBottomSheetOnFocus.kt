/*
 * Makes a view expand a bottom sheet whenever it gains focus, while still forwarding focus changes
 * to any listener it had before.
 */
package com.obrevik.common

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun View.expandBottomSheetOnFocus(bottomSheetView: View) {
    val focusView = this
    // The previous listener is captured before it is replaced. Calling this again wraps the
    // earlier wrapper, so both run.
    val focusChangedListener = focusView.onFocusChangeListener
    focusView.setOnFocusChangeListener { otherView, otherHasFocus ->
        onFocusChanged(focusChangedListener, bottomSheetView, otherView, otherHasFocus)
    }
}

private fun onFocusChanged(
    focusChangedListener: View.OnFocusChangeListener?,
    bottomSheet: View,
    otherView: View,
    otherHasFocus: Boolean
) {
    focusChangedListener?.onFocusChange(otherView, otherHasFocus)
    if (otherHasFocus) {
        // BottomSheetBehavior.from throws if bottomSheet's layout params hold no
        // BottomSheetBehavior.
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
