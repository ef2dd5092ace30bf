/*
 * Free-text question whose text lives in a nullable string view model shared with its EditText
 * view. validate checks the text against the required, length and input-type rules in that order
 * and returns the first failure.
 */
package com.obrevik.formrenderer

import android.content.Context
import android.view.View
import com.obrevik.common.domain.model.MediaAsset
import com.obrevik.formrenderer.R

class FreeTextField(
    private val fieldDescriptor: FieldDescriptor
) : Field {
    override var index: Int = 0

    override val guid: FieldGuid = fieldDescriptor.fieldGuid
    override val title: String = fieldDescriptor.title
    override val isMandatory: Boolean = fieldDescriptor.isRequired
    override val viewModel: ViewModel<String?> = ViewModel(null)
    override val assets: List<MediaAsset> = fieldDescriptor.questionAssets.orEmpty()
    val minLength: Int? = fieldDescriptor.minLength
    val maxLength: Int? = fieldDescriptor.maxLength
    val inputType: FreeTextInputType? = fieldDescriptor.inputType
    /**
     * Generated once per field, so every view this field creates gets the same id.
     */
    private val viewId: Int = View.generateViewId()

    override fun createView(context: Context): FieldView<String?> {
        return FreeTextFieldView(context, viewModel).apply {
            id = viewId
        }
    }

    /**
     * Whitespace-only text counts as no value, matching the blank check in validate.
     */
    override fun hasValue(): Boolean = !viewModel.value.isNullOrBlank()

    override fun toAnswer(): Answer {
        return StringAnswer(fieldDescriptor.fieldGuid, viewModel.value, fieldDescriptor.type)
    }

    override fun validate(): FormValidationResult {
        // Null is treated as empty text so every check below works on a non-null string.
        val value = viewModel.value ?: ""

        if (isMandatory && value.isBlank()) {
            return FormValidationResult.Invalid("required")
        }

        // Blank text skips the minimum, so an optional empty field passes; with minLength 3, "ab"
        // fails.
        if (minLength != null && !value.isBlank() && value.length < minLength) {
            return FormValidationResult.Invalid("invalid_length")
        }

        // A max length of 0 means no limit
        if (maxLength != null && maxLength != 0 && value.length > maxLength) {
            return FormValidationResult.Invalid("invalid_length")
        }

        // Local copy of the property so the null check smart-casts it for use below.
        val inputType = inputType

        if (inputType != null) {
            val ok = inputType.validator(value)

            if (!ok) {
                // Any input type other than NUMERIC and ALPHABETIC maps to the alphanumeric key.
                val localizedKey = when (inputType) {
                    FreeTextInputType.NUMERIC -> "numeric_format_required"
                    FreeTextInputType.ALPHABETIC -> "alphabetic_format_required"
                    else -> "alphanumeric_format_required"
                }

                return FormValidationResult.Invalid(localizedKey)
            }
        }

        return FormValidationResult.Valid
    }
}
