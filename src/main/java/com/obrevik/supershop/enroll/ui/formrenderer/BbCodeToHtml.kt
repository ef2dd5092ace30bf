/*
 * Turns bracket-style markup into HTML by chained plain replacements, and render passes the result
 * to HtmlCompat.fromHtml.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

/**
 * Tags match literally and case-sensitively, so unknown tags pass through unchanged. "[a href=x]"
 * becomes "<a href=x>". The last step replaces a backslash followed by n, not a real newline.
 */
fun bbCodeToHtml(text: String): String {
    return text.replace("[b]", "<strong>")
        .replace("[/b]", "</strong>")
        .replace("[i]", "<i>")
        .replace("[/i]", "</i>")
        .replace("[small]", "<small>")
        .replace("[/small]", "</small>")
        .replace("[sub]", "<sub>")
        .replace("[/sub]", "</sub>")
        .replace("[sup]", "<sup>")
        .replace("[/sup]", "</sup>")
        .replace("[li]", "<li>")
        .replace("[/li]", "</li>")
        .replace(Regex("""\[a ([^\]]*)]"""), "<a $1>")
        .replace("[/a]", "</a>")
        .replace("\\n", "<br/>")
}
