/*
 * Describes a free-text form field: a String view model seeded from the descriptor's first value
 * feeds both the text view it creates and the StringAnswer it reports.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.content.Context
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.StringAnswer
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.domain.model.SuperShopFormField

class SuperShopFormRendererTextField(private val fieldDescriptor: SuperShopFormField) :
    SuperShopFormRendererField(fieldDescriptor) {

    override val guid: FieldGuid = fieldDescriptor.fieldGuid
    override val title: String = fieldDescriptor.title
    override val isMandatory = fieldDescriptor.isRequired
    override val viewModel: ViewModel<String?> = ViewModel(null)

    init {
        // getOrNull(0) gives null for an empty value list instead of throwing.
        viewModel.value = fieldDescriptor.value.getOrNull(0)
    }

    override var index: Int = 0

    override fun createView(context: Context): FieldView<String?> {
        return SuperShopFormRendererTextFieldView(context, fieldDescriptor, viewModel)
    }

    override fun toAnswer(): Answer {
        return StringAnswer(fieldDescriptor.fieldGuid, viewModel.value)
    }

    /**
     * Whitespace-only text counts as no value, e.g. "  " gives false.
     */
    override fun hasValue(): Boolean {
        return !viewModel.value.isNullOrBlank()
    }
}
