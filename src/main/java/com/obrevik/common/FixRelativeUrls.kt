package com.obrevik.common

import android.net.Uri

/**
 * Matches `href="` directly followed by `/`, which marks a root-relative link.
 */
private val relativeHrefRegex = Regex("href=\"((?!https)\\/)")

fun String?.makeHrefsAbsolute(articleUrl: String): String? {
    return this?.replace(relativeHrefRegex, "href=\"https://${Uri.parse(articleUrl).host}/")
}
