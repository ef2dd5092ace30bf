package com.obrevik.survey.list.domain.model

import com.obrevik.survey.domain.model.SurveyAnonymityType

/**
 * Represents a survey list item.
 */
data class SurveyListItem(
    val id: String,
    val name: String,
    val anonymityType: SurveyAnonymityType,
    val answerableMultipleTimes: Boolean,
    val description: String?
)
