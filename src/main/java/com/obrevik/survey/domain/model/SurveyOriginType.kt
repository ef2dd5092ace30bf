/*
 * Where a survey came from: common, marketing or coupon.
 */
package com.obrevik.survey.domain.model

enum class SurveyOriginType {
    COMMON,
    MARKETING,
    COUPON
}
