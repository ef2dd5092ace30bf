/*
 * Renders a free-text survey question inside a stepper step and checks its answer. When the view
 * resumes, resumeInputField loads the stored answer and sends each text change back into the
 * field's view model. It also sets the hint, length counter, keyboard type and an info title from
 * the field's settings. validate asks the field to check itself, maps the returned message key to
 * a localized error on the input layout, and returns a stepper error or null. After a failed
 * check, every edit re-validates until the answer passes.
 */
package com.obrevik.survey.questions.ui.stepper

import android.text.InputFilter
import android.text.InputType
import com.obrevik.common.show
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.showErrors
import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FormValidationResult
import com.obrevik.formrenderer.FreeTextField
import com.obrevik.formrenderer.FreeTextInputType
import com.obrevik.formrenderer.addOnTextChanged
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FormItemFreeTextBinding
import com.obrevik.survey.domain.model.SurveyFreeTextQuestionType

class FormStepFragmentFreeText(
    field: Field,
    form: Form
) : FormStepFragment<FreeTextField>(field, form) {

    /**
     * Zero stands for no minimum when the field sets none, and the minimum-length hint then stays
     * hidden.
     */
    private val minLength: Int = (field as FreeTextField).minLength ?: 0
    /**
     * Zero means no maximum, so no counter or length filter is installed.
     */
    private val maxLength: Int = (field as FreeTextField).maxLength ?: 0
    /**
     * Set by validate after a failure so that later edits re-check live, and cleared once the
     * answer passes.
     */
    private var invalid: Boolean = false

    override val inputBindingInflater = FormItemFreeTextBinding::inflate

    override val inputBinding: FormItemFreeTextBinding
        get() = _viewBinding as FormItemFreeTextBinding

    override fun resumeInputField(field: FreeTextField) {
        inputBinding.apply {
            // The stored text is set before the listener is attached, so restoring it neither
            // rewrites the view model nor triggers validation.
            inputField.setText(field.viewModel.value ?: "")
            inputField.addOnTextChanged {
                field.viewModel.value = it.toString()
                if (invalid) {
                    validate()
                }
            }
            if (minLength > 0) {
                hintText.text = getString(R.string.survey_item_field_free_text_min_length, minLength)
                hintText.show()
            }
            if (maxLength > 0) {
                inputLayout.isCounterEnabled = true
                inputLayout.counterMaxLength = maxLength
                // The filter truncates typed or pasted text beyond maxLength; with maxLength 10,
                // an 11th character is dropped.
                inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
            // A format hint for restricted input types goes into the error text view; ANY or no
            // type shows nothing.
            if (field.inputType != null && field.inputType != FreeTextInputType.ANY) {
                errorText.text = getString(
                    when (field.inputType) {
                        FreeTextInputType.NUMERIC -> R.string.survey_item_field_free_text_hint_numeric
                        FreeTextInputType.ALPHABETIC -> R.string.survey_item_field_free_text_hint_literal
                        else -> R.string.survey_item_field_free_text_hint
                    }
                )
                errorText.show()
            }
            if (field.inputType == FreeTextInputType.NUMERIC) {
                inputField.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Picks the first question type, in declaration order, whose pattern appears in the
            // title, and shows its info label.
            val patternMatch =
                SurveyFreeTextQuestionType.values().firstOrNull { type -> field.title.contains(type.pattern) }
            if (patternMatch != null) {
                titleText.text = getText(patternMatch.infoLabelResId)
                titleText.show()
            }
        }
    }

    override fun onReset() {
        // nothing to reset
    }

    override fun validate(): FormValidation {
        return when (val validationResult = field.validate()) {
            is FormValidationResult.Invalid -> {
                // Maps the field's message key to a localized string, and unknown keys fall back
                // to a generic error.
                val errorMessage = when (validationResult.message) {
                    "invalid_length" -> getString(R.string.survey_item_field_free_text_min_length, minLength)
                    "numeric_format_required" -> getString(R.string.survey_item_field_free_text_hint_numeric)
                    "alphabetic_format_required" -> getString(R.string.survey_item_field_free_text_hint_literal)
                    "alphanumeric_format_required" -> getString(R.string.survey_item_field_free_text_hint)
                    else -> getString(R.string.base_generic_error)
                }
                inputBinding.inputLayout.showErrors(listOf(ValidationError(errorMessage)))
                invalid = true
                // A non-null result marks the step invalid for the stepper, while the visible
                // message is the one set on the input layout.
                com.stepstone.stepper.VerificationError("")
            }
            else -> {
                inputBinding.inputLayout.showErrors(emptyList())
                invalid = false
                null
            }
        }
    }

    override fun focusField() {
        inputBinding.inputField.let {
            it.requestFocus()
            // Focusing alone does not open the keyboard, so the soft input is shown explicitly.
            showSoftInput(it)
        }
    }

    override fun createBindingInflater() = inputBindingInflater
}
