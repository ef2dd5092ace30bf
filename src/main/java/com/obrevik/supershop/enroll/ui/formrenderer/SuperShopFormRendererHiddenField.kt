/*
 * Holds a form value that is never shown. The first descriptor value, or null, seeds the view
 * model, and its view draws nothing and takes no listener. hasValue is always true, so validation
 * passes even for a required field whose value is null.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.content.Context
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.StringAnswer
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.domain.model.SuperShopFormField

class SuperShopFormRendererHiddenField(
    private val fieldDescriptor: SuperShopFormField,
) : SuperShopFormRendererField(fieldDescriptor) {
    override var index: Int = 0
    override val guid: FieldGuid = fieldDescriptor.fieldGuid
    override val title: String = fieldDescriptor.title
    private val required: Boolean = fieldDescriptor.isRequired
    override val isMandatory: Boolean get() = required

    override val viewModel: ViewModel<String?> = ViewModel(null)

    init {
        // getOrNull yields null instead of throwing when the value list is empty.
        viewModel.value = fieldDescriptor.value.getOrNull(0)
    }

    override fun createView(context: Context): FieldView<String?> {
        return SuperShopFormRendererHiddenFieldView(viewModel, context)
    }

    override fun toAnswer(): Answer {
        return StringAnswer(fieldDescriptor.fieldGuid, viewModel.value)
    }

    override fun hasValue(): Boolean {
        return true
    }
}
