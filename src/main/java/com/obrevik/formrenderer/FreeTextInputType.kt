/*
 * Each input type holds a predicate over free text, and every type except ANY lets blank strings
 * pass. The predicates use the file-level regexes below.
 */
package com.obrevik.formrenderer

enum class FreeTextInputType(val validator: (String) -> Boolean) {
    ANY({ true }),
    NUMERIC({ str -> str.isBlank() || str.matches(numericRegex) }),
    /**
     * Allows letters only. Any ASCII digit fails, so "ab1" is rejected.
     */
    ALPHABETIC({ str ->
        str.isBlank() || str.matches(alphanumericRegex) && !str.contains(digitRunRegex)
    }),
    ALPHANUMERIC({ str ->
        str.isBlank() || str.matches(alphanumericRegex)
    })
}

// Patterns used by the input type validators
private val numericRegex = "^[0-9]+$".toRegex()
private val alphanumericRegex = "^[\\p{L}\\p{N}]*$".toRegex(RegexOption.IGNORE_CASE)
private val digitRunRegex = "[0-9]+".toRegex()
