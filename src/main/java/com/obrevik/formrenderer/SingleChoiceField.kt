/*
 * Models a single-select field whose one selection, null until set, sits in a ViewModel shared
 * with the created view. hasValue, toAnswer and validate all read that value.
 */
package com.obrevik.formrenderer

import android.content.Context
import com.obrevik.common.domain.model.MediaAsset

class SingleChoiceField(private val fieldDescriptor: FieldDescriptor) : Field {
    override var index: Int = 0

    override val guid: FieldGuid = fieldDescriptor.fieldGuid

    override val title: String = fieldDescriptor.title

    override val isMandatory: Boolean = fieldDescriptor.isRequired

    override val viewModel: ViewModel<Choice?> = ViewModel(null)

    override val assets: List<MediaAsset> = fieldDescriptor.questionAssets.orEmpty()

    val choices: List<Choice> = fieldDescriptor.choices ?: emptyList()

    val isDropdown: Boolean = fieldDescriptor.isDropdown

    override fun createView(context: Context): FieldView<Choice?> =
        SingleChoiceFieldView(context, viewModel)

    override fun hasValue(): Boolean = viewModel.value != null

    override fun toAnswer(): Answer =
        SingleChoiceAnswer(fieldDescriptor.fieldGuid, viewModel.value, fieldDescriptor.type)

    override fun validate(): FormValidationResult {
        // The != false test treats a null choice, a null guid or a blank guid the same way, and
        // each makes a required field Invalid. A field that is not required is always Valid.
        if (fieldDescriptor.isRequired && viewModel.value?.choiceGuid?.guid?.isBlank() != false) {
            return FormValidationResult.Invalid("Invalid form")
        }

        return FormValidationResult.Valid
    }
}
