/*
 * Holds small collection helpers: an index bounds check and a list that turns null when empty.
 */
package com.obrevik.common

fun <T> Collection<T>.isValidIndex(index: Int): Boolean {
    return index >= 0 && index < size
}

/**
 * A non-empty list is returned as the same instance, so callers can chain ?: for the empty case.
 */
fun <T> List<T>.asNonEmptyList() : List<T>? = if(isEmpty()) null else this
