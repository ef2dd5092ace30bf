/*
 * Two ways of presenting statistics: normal, or as minimum and maximum values.
 */
package com.obrevik.common

enum class StatisticsViewType {
    NORMAL,
    MIN_MAX
}
