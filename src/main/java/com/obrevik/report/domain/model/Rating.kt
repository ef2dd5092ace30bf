/*
 * The two possible ratings of a report, like or dislike.
 */
package com.obrevik.report.domain.model

enum class Rating {
    LIKE,
    DISLIKE,
}
