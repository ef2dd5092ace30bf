/*
 * Maps a lowercase origin name to SurveyOriginType; null, uppercase or unknown names all fall back
 * to COMMON.
 */
package com.obrevik.survey.domain.model

internal object SurveyOriginTypeFactory {

    @JvmStatic
    fun fromName(name: String?): SurveyOriginType {
        return when (name) {
            "marketing" -> SurveyOriginType.MARKETING
            "coupon" -> SurveyOriginType.COUPON
            else -> SurveyOriginType.COMMON
        }
    }
}
