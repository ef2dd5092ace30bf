/*
 * Backs a checkbox-group form field with a list of chosen options, kept in a view model that its
 * view edits directly. At construction, the descriptor's stored values preselect the matching
 * options. The answer reports the current list, and the field counts as filled only when at least
 * one choice is in it.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.content.Context
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.ChoiceGuid
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.MultipleChoiceAnswer
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.domain.model.flatten

class SuperShopFormRendererCheckboxField(
    private val fieldDescriptor: SuperShopFormField,
) : SuperShopFormRendererField(fieldDescriptor) {
    override var index: Int = 0
    override val guid: FieldGuid = fieldDescriptor.fieldGuid
    override val title: String = fieldDescriptor.title
    private val required: Boolean = fieldDescriptor.isRequired
    override val isMandatory: Boolean get() = required

    /**
     * The view receives this same instance, so toggling a box changes what toAnswer and hasValue
     * read.
     */
    override val viewModel: ViewModel<MutableList<Choice>> = ViewModel(mutableListOf())

    override fun createView(context: Context): FieldView<MutableList<Choice>> {
        return SuperShopFormRendererCheckboxFieldView(context, fieldDescriptor, viewModel)
    }

    override fun toAnswer(): Answer {
        return MultipleChoiceAnswer(
            fieldDescriptor.fieldGuid,
            viewModel.value.orEmpty(),
        )
    }

    override fun hasValue(): Boolean {
        return !viewModel.value.isNullOrEmpty()
    }

    init {
        if (fieldDescriptor.value.isNotEmpty()) {
            fieldDescriptor.options?.let { options ->
                options.flatten().forEach { option ->
                    if (fieldDescriptor.value.contains(option.value)) {
                        viewModel.value?.add(Choice(ChoiceGuid(option.value), option.name))
                    }
                }
            }
        }
    }
}
