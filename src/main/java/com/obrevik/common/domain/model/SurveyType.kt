/*
 * Survey kinds whose toString gives lowercase snake_case names, such as one_time.
 */
package com.obrevik.common.domain.model

enum class SurveyType {

    ONE_TIME,
    REPEATABLE,
    ALL;

    override fun toString(): String = when (this) {
        ONE_TIME -> "one_time"
        REPEATABLE -> "repeatable"
        ALL -> "all"
    }
}
