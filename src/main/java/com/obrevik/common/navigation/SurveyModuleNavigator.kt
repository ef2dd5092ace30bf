/*
 * Declares survey navigation: a start step and a finished step sharing the same coupon and permit
 * parameters.
 */
package com.obrevik.common.navigation

interface SurveyModuleNavigator {

    fun back()

    fun surveyStart(
        type: String,
        surveyGuid: String,
        couponId: String? = null,
        couponDisplayCount: Int? = null,
        permitMenuItemResId: Int? = null
    )

    /**
     * Unlike surveyStart, these parameters have no defaults, so each must be passed even when
     * null.
     */
    fun surveyFinished(
        type: String,
        successMessage: String,
        couponId: String?,
        couponDisplayCount: Int?,
        permitMenuItemResId: Int?
    )
}
