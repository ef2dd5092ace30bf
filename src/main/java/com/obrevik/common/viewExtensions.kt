/*
 * Provides Android view helpers: enabling and greying buttons, fading views in and out with short
 * alpha animations, showing and hiding, iterating a ViewGroup's children, resolving colors and
 * drawables, setting text locale and hyphenation, inflating layouts, applying listeners or enabled
 * state to a ConstraintLayout Group's referenced views, adjusting margins and greyscaling images.
 * Each function works only on the receiver and arguments it is given, and none of them share
 * state.
 */
package com.obrevik.common

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import androidx.appcompat.content.res.AppCompatResources

import java.util.Locale

inline fun View.disable() {
    isEnabled = false
}

fun Button.disableButton(greyOut: Boolean = true) {
    // SRC blending with gray replaces every background pixel with gray; the filter sits on the
    // background drawable, so enableButton has to clear it.
    if (greyOut) this.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.GRAY, BlendModeCompat.SRC)
    this.isEnabled = false
}

inline fun View.enable() {
    isEnabled = true
}

fun Button.enableButton() {
    this.background.clearColorFilter()
    this.isEnabled = true
}

fun View.fadeIn() {
    // Views that are already visible are left alone, so repeated calls don't restart the fade.
    if (visibility == View.VISIBLE)
        return
    val fadeInAnimation = AlphaAnimation(0F, 1F).apply {
        interpolator = DecelerateInterpolator()
        duration = 60
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Visibility changes only when the 60 ms animation ends, not when it starts.
                this@fadeIn.visibility = View.VISIBLE
            }
        })
    }
    this.startAnimation(fadeInAnimation)
}

fun View.fadeOut() {
    if (visibility != View.VISIBLE)
        return
    val fadeOutAnimation = AlphaAnimation(1F, 0F).apply {
        interpolator = DecelerateInterpolator()
        duration = 200
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // INVISIBLE keeps the view's layout space, unlike hide(), which uses GONE.
                this@fadeOut.visibility = View.INVISIBLE
            }
        })
    }
    this.startAnimation(fadeOutAnimation)
}

/**
 * The iterator reads childCount and getChildAt on each step, so it follows the group's live
 * children rather than a snapshot.
 */
fun ViewGroup.children(): Iterable<View> = object : Iterable<View> {
    override fun iterator(): Iterator<View> = object : Iterator<View> {
        private var counter = 0

        override fun next() = getChildAt(counter++)

        override fun hasNext() = childCount > counter
    }
}

fun Context.getColor(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.getDrawable(@DrawableRes drawableId: Int) = AppCompatResources.getDrawable(this, drawableId)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun TextView.setLocale(localeName: String = "hu", hyphenatedText: Boolean = true) {
    textLocale = Locale(localeName)
    hyphenationFrequency = if (hyphenatedText) Layout.HYPHENATION_FREQUENCY_FULL else Layout.HYPHENATION_FREQUENCY_NONE
}

fun <T : View> Context.inflate(
    @LayoutRes resource: Int,
    parent: ViewGroup,
    attachToRoot: Boolean
): T =
    LayoutInflater.from(this).inflate(resource, parent, attachToRoot) as T

fun Group.setOnClickListenerForReferencedViews(listener: (View) -> Unit) {
    referencedIds.forEach {
        // Ids are looked up from the root view, so referenced views are found anywhere in the
        // hierarchy; the listener receives the view that was clicked.
        rootView.findViewById<View>(it).setOnClickListener { view ->
            listener.invoke(view)
        }
    }
}

fun Group.setReferencedViewsEnabled(enabled: Boolean) {
    referencedIds.forEach {
        rootView.findViewById<View>(it).isEnabled = enabled
    }
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        if (left != null) it.leftMargin = left
        if (top != null) it.topMargin = top
        if (right != null) it.rightMargin = right
        if (bottom != null) it.bottomMargin = bottom
        // Assigning layoutParams back makes the view request a new layout with the changed
        // margins.
        layoutParams = it
    }
}

fun ImageView.setGrayscale() {
    ColorMatrix().apply {
        // Saturation 0 removes all color, which leaves the image in grayscale.
        setSaturation(0f)
        colorFilter = ColorMatrixColorFilter(this)
    }
}

fun EditText.getTextString() = text.toString()

fun EditText.getNormalizedText() = text.blankToNull()

/**
 * Runs the given suspend action in the caller's coroutine and returns when it finishes.
 */
suspend fun runClickAction(clickAction: (suspend () -> Unit)) {
    clickAction.invoke()
}
