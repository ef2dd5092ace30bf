/*
 * Backs a numeric form field whose text lives in a view model shared with its view, seeded from
 * the first descriptor value or null. The field counts as filled only when that text is neither
 * null nor blank. A disabled field always answers null, whatever was entered.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.content.Context
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.StringAnswer
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.domain.model.SuperShopFormField

class SuperShopFormRendererNumberField(
    private val fieldDescriptor: SuperShopFormField,
) : SuperShopFormRendererField(fieldDescriptor) {
    override var index: Int = 0
    override val guid: FieldGuid = fieldDescriptor.fieldGuid
    override val title: String = fieldDescriptor.title
    private val required: Boolean = fieldDescriptor.isRequired
    override val isMandatory: Boolean get() = required

    override val viewModel: ViewModel<String?> = ViewModel(null)

    override fun createView(context: Context): FieldView<String?> {
        return SuperShopFormRendererNumberFieldView(context, fieldDescriptor, viewModel)
    }

    override fun toAnswer(): Answer {
        return StringAnswer(
            fieldDescriptor.fieldGuid,
            if (fieldDescriptor.isDisabled) null else viewModel.value,
        )
    }

    override fun hasValue(): Boolean {
        // Text of spaces only, such as "  ", counts as empty, so a required, enabled field holding
        // it fails validation.
        return viewModel.value.isNullOrBlank().not()
    }

    init {
        viewModel.value = fieldDescriptor.value.getOrNull(0)
    }
}
