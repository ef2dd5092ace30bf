/*
 * Four categories for filtering surveys: common, checkout, government and wallet.
 */
package com.obrevik.survey.domain.model

enum class SurveyFilter {
    COMMON,
    CHECKOUT,
    GOVERNMENT,
    WALLET
}
