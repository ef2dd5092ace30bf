/*
 * Limits the byte size of an optional Media attachment: a null value passes, and an oversized one
 * fails with a message that states the limit in whole megabytes.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.domain.model.Media
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class ImageMaximumSizeRule(
    private val context: () -> Context,
    private val maxSizeInBytes: Int,
    private val anyFile: Boolean
) : Rule<Media?> {
    override fun validate(value: Media?): ValidationResult {
        // A null value passes without any size check.
        if (value == null) {
            return ValidationResult.ValidationSucceeded
        }

        // The bound is strict: content of exactly maxSizeInBytes bytes fails.
        return if (value.content.size < maxSizeInBytes) {
            ValidationResult.ValidationSucceeded
        } else {
            // Integer division truncates: 5,242,880 gives 5, but 3,000,000 gives 2, and anything
            // under 1,048,576 gives 0.
            val sizeInMegaBytes = maxSizeInBytes / (1024 * 1024)
            val errorMessage =
                if (anyFile) {
                    context().getString(R.string.validation_file_too_large, sizeInMegaBytes)
                } else {
                    context().getString(R.string.validation_image_too_large, sizeInMegaBytes)
                }
            ValidationResult.ValidationFailed(
                listOf(ValidationError(errorMessage))
            )
        }
    }
}
