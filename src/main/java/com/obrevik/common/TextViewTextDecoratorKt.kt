package com.obrevik.common

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A metodus egy sima TextView elemet kattinthato TextView elemmette alakitja, a TextView szoveget es
 * a parameterkent atadott onClick() metodust hasznalva:
 * - a "[" karaktertol kezdve
 * - a "]" karakterig
 * szoveges roszre onClick() esemeny generalodik
 */
fun setClickableBracketText(context: Context, textView: TextView, action: (() -> Unit)?) {
    val normalText = textView.text.toString()
    val start = normalText.indexOf("[")
    val end = normalText.indexOf("]")
    // The text is left unchanged when either bracket is missing.
    if (start > -1 && end > -1) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.cancelPendingInputEvents()
                action?.invoke()
                widget.invalidate()
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = false
                drawState.isFakeBoldText = false
                // Link styling uses the app colour without underline or bold.
                drawState.color = context.getColor(R.color.clickable_text)
            }
        }
        // Every bracket is removed, but only the first pair marks the span.
        val spannableString = SpannableString(normalText.replace("[", "").replace("]", ""))
        // Removing "[" shifts the closing position left by one, hence end - 1. For "ab[cd]e":
        // start 2, end 5, text "abcde", span 2..4 covers "cd".
        spannableString.setSpan(clickableSpan, start, end - 1, 0)
        textView.text = spannableString
        // Without LinkMovementMethod the span would not receive clicks.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
