/*
 * Holds the state of a single-choice select field. The view model starts from the descriptor's
 * first stored value, matched against the flattened options, and a
 * SuperShopFormRendererSelectFieldView is created that shares this view model. toAnswer packs the
 * current choice as a SingleChoiceAnswer.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.content.Context
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.ChoiceGuid
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.SingleChoiceAnswer
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.domain.model.flatten

class SuperShopFormRendererSelectField(private val fieldDescriptor: SuperShopFormField) :
    SuperShopFormRendererField(fieldDescriptor) {

    override var index: Int = 0

    override val guid: FieldGuid = fieldDescriptor.fieldGuid

    override val title: String = fieldDescriptor.title

    override val isMandatory: Boolean = fieldDescriptor.isRequired

    override val viewModel: ViewModel<Choice?> = ViewModel<Choice?>(null).apply {
        // Compares each flattened option value with the first stored value; the last match wins,
        // and no stored value or no match leaves the choice null.
        fieldDescriptor.value.getOrNull(0)?.let { value ->
            fieldDescriptor.options?.flatten()?.forEach { option ->
                if (option.value == value) {
                    // The option value becomes the choice guid and the option name its label.
                    this.value = Choice(
                        ChoiceGuid.wrapGuid(option.value),
                        option.name
                    )
                }
            }
        }
    }

    /**
     * Passing this same view model means selections made in the view are what toAnswer reports.
     */
    override fun createView(context: Context): FieldView<Choice?> =
        SuperShopFormRendererSelectFieldView(
            context,
            fieldDescriptor,
            viewModel
        )

    override fun toAnswer(): Answer = SingleChoiceAnswer(
        fieldDescriptor.fieldGuid,
        viewModel.value
    )

    /**
     * Stays false until a choice was matched at start or set through the view.
     */
    override fun hasValue(): Boolean = viewModel.value != null
}
