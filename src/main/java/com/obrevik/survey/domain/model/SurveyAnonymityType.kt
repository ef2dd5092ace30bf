/*
 * Two anonymity modes a survey can have: anonymous or named.
 */
package com.obrevik.survey.domain.model

enum class SurveyAnonymityType {
    ANONYMOUS, NAMED
}
