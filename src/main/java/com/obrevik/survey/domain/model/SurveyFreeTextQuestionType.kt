/*
 * Free-text question kinds, each pairing a marker pattern with the string resource for its info
 * label.
 */
package com.obrevik.survey.domain.model

import androidx.annotation.StringRes
import com.obrevik.survey.R

enum class SurveyFreeTextQuestionType(val pattern: String, @StringRes val infoLabelResId: Int) {
    DATE("**date**", R.string.survey_free_text_date),
    CITY("**city**", R.string.survey_free_text_city)
}
