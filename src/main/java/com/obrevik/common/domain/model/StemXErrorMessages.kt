/*
 * Wraps a nullable list of StemX error labels; equality and hash follow that list, and a null list
 * hashes to 0.
 */
package com.obrevik.common.domain.model

class StemXErrorMessages(
    val labels: List<StemXErrorLabel>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StemXErrorMessages) return false

        if (labels != other.labels) return false

        return true
    }

    override fun hashCode(): Int {
        return labels?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StemXErrorMessages(labels=$labels)"
    }
}
