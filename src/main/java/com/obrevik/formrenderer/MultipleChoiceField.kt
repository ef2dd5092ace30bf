/*
 * Wraps a FieldDescriptor as a multi-select field. The selections sit in one ViewModel list that
 * createView hands to the view, and hasValue, toAnswer and validate all read that same list.
 */
package com.obrevik.formrenderer

import android.content.Context
import com.obrevik.common.domain.model.MediaAsset

class MultipleChoiceField(private val fieldDescriptor: FieldDescriptor) : Field {
    override var index: Int = 0

    override val guid: FieldGuid = fieldDescriptor.fieldGuid

    override val title: String = fieldDescriptor.title

    override val isMandatory: Boolean = fieldDescriptor.isRequired

    /**
     * Starts as an empty list, and createView passes this same instance to the view.
     */
    override val viewModel: ViewModel<List<Choice>> = ViewModel(ArrayList())

    override val assets: List<MediaAsset> = fieldDescriptor.questionAssets.orEmpty()

    val choices: List<Choice> = fieldDescriptor.choices ?: emptyList()

    val minCount: Int? = fieldDescriptor.minChoice

    val maxCount: Int? = fieldDescriptor.maxChoice

    override fun createView(context: Context): FieldView<List<Choice>> =
        MultipleChoiceFieldView(context, viewModel)

    override fun hasValue(): Boolean = !viewModel.value.isNullOrEmpty()

    override fun toAnswer(): Answer =
        MultipleChoiceAnswer(fieldDescriptor.fieldGuid, viewModel.value ?: emptyList(), fieldDescriptor.type)

    override fun validate(): FormValidationResult {
        val selections = viewModel.value.orEmpty()
        val count = selections.size
        return when {
            isMandatory && count == 0 ->
                FormValidationResult.Invalid("required")
            // The minimum applies only once something is picked. With minCount 2, zero picks pass
            // here unless the field is mandatory, while one pick fails. With maxCount 3, four
            // picks fail.
            minCount?.let { count > 0 && count < it } == true ||
                maxCount?.let { count > it } == true ->
                FormValidationResult.Invalid("invalid_count")
            else ->
                FormValidationResult.Valid
        }
    }
}
