/*
 * String helpers that map empty or blank text to null; for example, trimToNull turns "  a " into
 * "a" and whitespace-only input into null.
 */
package com.obrevik.common

fun String?.capitalizeFirst(): String? =
    this?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

fun String.emptyToNull(): String? = if (isEmpty()) null else this

fun CharSequence.blankToNull(): String? = if (isBlank()) null else toString()

fun String.trimToNull(): String? = if (isNotBlank()) this.trim() else null
