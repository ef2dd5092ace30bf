package com.obrevik.common

import android.text.Html
import android.text.SpannableStringBuilder

object HtmlUtil {
    @JvmStatic
    fun parseHtml(source: String): CharSequence {
        // Flag 0 is FROM_HTML_MODE_LEGACY, and the cast expects fromHtml to return a
        // SpannableStringBuilder.
        return Html.fromHtml(source, 0) as SpannableStringBuilder
    }
}
