package com.obrevik.common

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import kotlin.math.abs

/**
 * Detects the soft keyboard in one of two modes fixed at construction: window insets (IME
 * visibility) when useImeVersion is true, otherwise a global layout listener that compares the
 * screen height with the visible window frame.
 */
class KeyboardUtil(act: Activity, private val contentView: View, private val onOpenKeyboardListener: (() -> Any)?, private val onCloseKeyboardListener: (() -> Any)?, private val useImeVersion: Boolean) {
    private var isListening: Boolean = false
    private var keyboardHeight: Int = 0
    private val decorView: View = act.window.decorView
    /**
     * Kept in a field so stopListening removes the same instance that startListening added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }

    init {
        if (useImeVersion) {
            // Installed once here and never removed; isListening decides whether it reports
            // anything.
            decorView.setOnApplyWindowInsetsListener { v, insets ->
                applyWindowInsets(v, insets)
            }
        }
    }

    private fun applyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
        if (isListening) {
            if (insetsCompat.isVisible(WindowInsetsCompat.Type.ime()))
                onOpenKeyboardListener?.invoke()
            else
                onCloseKeyboardListener?.invoke()
        }
        // Passing the insets on to the view keeps its default inset handling, which setting this
        // listener would otherwise replace.
        return v.onApplyWindowInsets(insets)
    }

    private fun onGlobalLayout() {
        val r = Rect()
        //r will be populated with the coordinates of your view that area still visible.
        decorView.getWindowVisibleDisplayFrame(r)

        //get screen height and calculate the difference with the useable area from the r
        val height = decorView.context.resources.displayMetrics.heightPixels
        // Example: heightPixels 2000 and r.bottom 1200 give diff 800, so the content gets 800px
        // bottom padding.
        val diff = height - r.bottom

        // If there is a difference between the diff
        if (diff != 0) {
            //  and contentView bottom padding, keyboard is visible
            if (contentView.paddingBottom != diff) {

                // check if it is open or closed
                if (diff < 0) {
                    // A negative diff is stored as keyboardHeight and added back, so the padding
                    // becomes zero. Example: diff -100 gives padding 0; a later diff of 700 gives
                    // 800.
                    onCloseKeyboardListener?.invoke()
                    keyboardHeight = abs(diff)
                } else {
                    onOpenKeyboardListener?.invoke()
                }
                //set the padding of the contentView for the keyboard
                contentView.setPadding(0, 0, 0, diff + keyboardHeight)
            }
        } else {
            // keyboard is closed
            if (contentView.paddingBottom != 0) {
                // The padding reset means this close callback fires only once per close.
                onCloseKeyboardListener?.invoke()
                contentView.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun stopListening() {
        isListening = false
        if (useImeVersion.not())
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun startListening() {
        isListening = true
        if (useImeVersion.not())
            decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
