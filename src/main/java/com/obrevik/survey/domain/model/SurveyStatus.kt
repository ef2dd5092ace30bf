/*
 * Lifecycle states a survey can be in, from draft to archived.
 */
package com.obrevik.survey.domain.model

enum class SurveyStatus {
    CLOSED, ARCHIVED, DRAFT, PUBLISHED
}
