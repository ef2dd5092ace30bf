/*
 * Restricts an optional Media attachment to JPEG, GIF or PNG content types, and also accepts PDF
 * when isPdfAllowed is set; a null value passes.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.domain.model.Media
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class ImageTypeRule(
    private val context: () -> Context,
    private val isPdfAllowed: Boolean
) : Rule<Media?> {
    /**
     * These are compared by exact string equality, so a differently cased type or one with added
     * parameters fails.
     */
    private val allowedTypes = listOf(
        "image/jpeg",
        "image/gif",
        "image/png"
    )

    override fun validate(value: Media?): ValidationResult {
        if (value == null) {
            return ValidationResult.ValidationSucceeded
        }

        return if (
            allowedTypes.contains(value.contentType) ||
            (isPdfAllowed && value.contentType == "application/pdf")
        ) {
            ValidationResult.ValidationSucceeded
        } else {
            ValidationResult.ValidationFailed(
                listOf(ValidationError(context().getString(R.string.validation_image_type)))
            )
        }
    }
}
