/*
 * Treats lists as equal when their sizes and distinct elements match, ignoring order. For example,
 * [a, a, b] equals [a, b, b].
 */
package com.obrevik.common

fun <T> List<T>?.listsEqual(other: List<T>?) =
    this?.size == other?.size && this?.toSet() == other?.toSet()
