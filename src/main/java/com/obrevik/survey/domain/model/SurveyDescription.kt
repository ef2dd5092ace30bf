package com.obrevik.survey.domain.model

import com.obrevik.formrenderer.FormDescriptor

/**
 * Represents a survey description.
 */
data class SurveyDescription(
    val id: String,
    val name: String,
    val anonymityType: SurveyAnonymityType,
    val originType: SurveyOriginType,
    val description: String,
    val message: String? = null,
    val formDescriptor: FormDescriptor? = null
)
