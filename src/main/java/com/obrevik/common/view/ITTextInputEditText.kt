/*
 * A Material text field whose draw, pre-draw and setText exceptions are logged with Timber, not
 * rethrown. A failed onDraw calls retryFunction once, and retried stays set until a draw succeeds.
 */
package com.obrevik.common.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.Keep
import com.google.android.material.textfield.TextInputEditText
import timber.log.Timber

@Keep
class ITTextInputEditText : TextInputEditText {

    /**
     * These match View's standard constructors, so the field can be built in code or inflated from
     * XML.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var retried: Boolean = false
    /**
     * Invoked at most once per run of failed draws; null skips the retry.
     */
    var retryFunction: (() -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            retried = false
        } catch (e: Exception) {
            Timber.e(e, "onDraw")
            // Retry only once until a draw succeeds again
            if (!retried) {
                retryFunction?.invoke()
                retried = true
            }
        }
    }

    override fun onPreDraw(): Boolean {
        return try {
            super.onPreDraw()
        } catch (e: Exception) {
            Timber.e(e, "onPreDraw")
            // Returning false cancels the current drawing pass, so a failing pre-draw skips that
            // frame.
            false
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        try {
            super.setText(text, type)
        } catch (e: Exception) {
            Timber.e(e, "setText")
        }
    }
}
