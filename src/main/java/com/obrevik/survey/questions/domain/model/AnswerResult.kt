/*
 * Holds an optional, mutable success message for an answer result.
 */
package com.obrevik.survey.questions.domain.model

data class AnswerResult(var successMessage: String?)
