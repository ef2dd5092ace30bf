/*
 * Describes a single-checkbox form field: it seeds a String view model from the descriptor, hands
 * that same model to the checkbox view it creates, and reports the model's value as a
 * StringAnswer.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.content.Context
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.StringAnswer
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.domain.model.SuperShopFormField

class SuperShopFormRendererSingleCheckboxField(private val fieldDescriptor: SuperShopFormField) :
    SuperShopFormRendererField(fieldDescriptor) {

    override val guid: FieldGuid = fieldDescriptor.fieldGuid
    override val title: String = fieldDescriptor.title
    override val isMandatory = fieldDescriptor.isRequired
    override val viewModel: ViewModel<String?> = ViewModel(null)

    init {
        // Starts with the descriptor's first value only when isChecked is true; unchecked, or no
        // values, gives null, e.g. value ["yes"] with isChecked false starts as null.
        viewModel.value = if (fieldDescriptor.isChecked) fieldDescriptor.value.getOrNull(0) else null
    }

    override var index: Int = 0

    override fun createView(context: Context): FieldView<String?> {
        return SuperShopFormRendererSingleCheckboxFieldView(context, fieldDescriptor, viewModel)
    }

    override fun toAnswer(): Answer {
        return StringAnswer(fieldDescriptor.fieldGuid, viewModel.value)
    }

    /**
     * Counts as answered only for a non-blank string, so a checked box whose value is blank is
     * still unanswered.
     */
    override fun hasValue(): Boolean {
        return !viewModel.value.isNullOrBlank()
    }
}
