/*
 * Models a field whose choices can each be mandatory. Selections are kept as FileChoice items in a
 * ViewModel shared with the created view. validate checks every mandatory choice before it checks
 * the field-level required flag.
 */
package com.obrevik.formrenderer

import android.content.Context
import com.obrevik.common.domain.model.MediaAsset

class MultipleFileChoiceField(private val fieldDescriptor: FieldDescriptor) : Field {
    override var index: Int = 0

    override val guid: FieldGuid = fieldDescriptor.fieldGuid

    override val title: String = fieldDescriptor.title

    override val isMandatory: Boolean = fieldDescriptor.isRequired

    override val viewModel: ViewModel<List<FileChoice>> = ViewModel(ArrayList())

    override val assets: List<MediaAsset> = fieldDescriptor.questionAssets.orEmpty()

    val choices: List<Choice> = fieldDescriptor.choices ?: emptyList()

    override fun createView(context: Context): FieldView<List<FileChoice>> {
        return MultipleFileChoiceFieldView(context, viewModel)
    }

    override fun hasValue(): Boolean = !viewModel.value.isNullOrEmpty()

    override fun toAnswer(): Answer = MultipleFileChoiceAnswer(fieldDescriptor.fieldGuid, viewModel.value ?: emptyList(), fieldDescriptor.type)

    override fun validate(): FormValidationResult {
        val selected = viewModel.value.orEmpty()
        val missingMandatory = mutableListOf<String>()
        // Walks the descriptor's choices, where null means there are none. For each mandatory
        // choice that no selection matches by choiceGuid, it records the raw guid string.
        fieldDescriptor.choices?.forEach { choice ->
            val guid = choice.choiceGuid
            if (choice.isMandatory && selected.none { it.choiceGuid == guid }) {
                missingMandatory.add(guid.guid)
            }
        }
        // Missing mandatory choices take priority over the required check. If choices a and c are
        // mandatory and only b is picked, the result is Invalid("a|c").
        return if (missingMandatory.isNotEmpty()) {
            FormValidationResult.Invalid(missingMandatory.joinToString("|"))
        } else if (fieldDescriptor.isRequired && selected.isEmpty()) {
            FormValidationResult.Invalid("required")
        } else {
            FormValidationResult.Valid
        }
    }
}
