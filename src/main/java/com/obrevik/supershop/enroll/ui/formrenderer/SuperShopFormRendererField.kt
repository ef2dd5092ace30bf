/*
 * Shared base for form fields. It supplies no media assets and treats a field as valid when it is
 * optional, disabled or has a value, so only a required, enabled field without a value fails.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import com.obrevik.common.domain.model.MediaAsset
import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.FormValidationResult
import com.obrevik.supershop.domain.model.SuperShopFormField

abstract class SuperShopFormRendererField(
    private val fieldDescriptor: SuperShopFormField,
) : Field {
    override val assets: List<MediaAsset> = emptyList()

    fun isAnswered(): Boolean {
        return hasValue()
    }

    override fun validate(): FormValidationResult {
        return if (!fieldDescriptor.isRequired || fieldDescriptor.isDisabled || hasValue()) {
            FormValidationResult.Valid
        } else {
            FormValidationResult.Invalid("Invalid form")
        }
    }

    abstract override fun hasValue(): Boolean
}
