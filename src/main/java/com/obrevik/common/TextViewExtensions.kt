package com.obrevik.common

import android.text.TextUtils
import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.hideIfEmpty() {
    if (text.isNullOrEmpty()) hide()
}

/**
 * Ends text that does not fit with an ellipsis.
 */
fun TextView.setEllipsize() {
    ellipsize = TextUtils.TruncateAt.END
}

/**
 * Clamps the text to the lines the view can show, ending it with an ellipsis.
 */
fun TextView.setTextClamp() {
    maxLines = TEXT_CLAMP_MAX_LINES
    ellipsize = TextUtils.TruncateAt.END
}

/**
 * Shows the text's HTML styling (bold, italic, links...).
 */
fun TextView.setTextStyle() {
    text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

private const val TEXT_CLAMP_MAX_LINES = 3
