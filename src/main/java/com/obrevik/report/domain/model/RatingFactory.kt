/*
 * Converts between Rating and its lowercase string keys.
 */
package com.obrevik.report.domain.model

object RatingFactory {

    @JvmStatic
    fun fromName(name: String?): Rating? {
        // Matching is exact and case-sensitive: null, "Like" or any other string returns null.
        val rating = when (name) {
            "like" -> Rating.LIKE
            "dislike" -> Rating.DISLIKE
            else -> null
        }

        return rating
    }

    @JvmStatic
    fun toKey(rating: Rating): String {
        val key = when (rating) {
            Rating.LIKE -> "like"
            else -> "dislike"
        }

        return key
    }
}
