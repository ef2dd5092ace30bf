package com.obrevik.common

import android.text.Html
import android.text.SpannableStringBuilder

object HtmlUtil {
    @JvmStatic
    fun parseHtml(source: String): CharSequence {
        // The cast expects fromHtml to return a SpannableStringBuilder.
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY) as SpannableStringBuilder
    }
}
