/*
 * Renders a multiple-choice survey question as a selectable list inside a stepper step. Taps from
 * SelectableChoiceAdapter toggle choices directly in the field's view-model list. validate asks
 * the field to check that list and shows a count-limit or generic message in the footer. A limit
 * message derived from minCount and maxCount also appears as help text in place of the question
 * text. Once an error has been shown, each toggle re-validates so the footer updates live.
 */
package com.obrevik.survey.questions.ui.stepper

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FormValidationResult
import com.obrevik.formrenderer.MultipleChoiceField
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FormItemMultipleChoiceBinding

class FormStepFragmentMultipleChoice(
    field: Field,
    form: Form
) : FormStepFragment<MultipleChoiceField>(field, form) {

    private val minCount: Int = (field as MultipleChoiceField).minCount ?: 0
    private val maxCount: Int = (field as MultipleChoiceField).maxCount ?: 0

    override val inputBindingInflater = FormItemMultipleChoiceBinding::inflate

    /**
     * With 5 choices, min 2 and max 5 gives the minimum message, min 0 and max 3 gives the maximum
     * message, and min 2 and max 3 gives the between message.
     */
    private val limitMessage: String? by lazy {
        val totalChoiceCount = (field as MultipleChoiceField).choices.size
        when {
            minCount > 0 && maxCount >= totalChoiceCount -> {
                getString(R.string.survey_item_choice_min_limit, minCount)
            }
            minCount == 0 && maxCount < totalChoiceCount -> {
                getString(R.string.survey_item_choice_max_limit, maxCount)
            }
            minCount > 0 -> {
                getString(R.string.survey_item_choice_between_limit, minCount, maxCount)
            }
            else -> null
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val choiceAdapter: SelectableChoiceAdapter by lazy {
        SelectableChoiceAdapter(
            context = requireContext(),
            isProd = isProduction,
            isSingleChoice = false,
            clickListener = { choice, selected ->
                toggleSelection(choice, selected)
            },
            showGallery = { imageSet, title, index ->
                showGallery(imageSet, title, index)
            }
        )
    }

    private var showingError = false

    override val inputBinding: FormItemMultipleChoiceBinding
        get() = _viewBinding as FormItemMultipleChoiceBinding

    /**
     * Edits the selection in place, and if the view model's value is not a mutable list, the tap
     * changes nothing.
     */
    private fun toggleSelection(choice: Choice, selected: Boolean) {
        ((field as MultipleChoiceField).viewModel.value as? MutableList<Choice>)?.let { selectedChoices ->
            if (selected.and(!selectedChoices.contains(choice))) {
                selectedChoices.add(choice)
            } else {
                selectedChoices.remove(choice)
            }
            if (showingError) {
                validate()
            }
        }
    }

    override fun onReset() {
        // nothing to reset
    }

    override fun validate(): FormValidation {
        return when (val validationResult = field.validate()) {
            is FormValidationResult.Invalid -> {
                // An invalid_count failure reuses the limit text, and any other failure shows a
                // generic error.
                val errorMessage = if (validationResult.message == "invalid_count") {
                    limitMessage
                } else {
                    getString(R.string.base_generic_error)
                }
                inputBinding.footerText.apply {
                    show()
                    text = errorMessage
                }
                showingError = true
                com.stepstone.stepper.VerificationError("")
            }
            else -> {
                inputBinding.footerText.apply {
                    hide()
                    text = null
                }
                showingError = false
                null
            }
        }
    }

    override fun focusField() {
        inputBinding.choicesList.requestFocus()
    }

    override fun createBindingInflater() = inputBindingInflater

    override fun onDestroyView() {
        // Detaches the adapter, which lives as long as the fragment, from the list being
        // destroyed; the null check avoids casting a missing binding.
        if (_viewBinding != null) inputBinding.choicesList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inputBinding.choicesList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = choiceAdapter
        }

        // Each choice is paired with whether the stored answer already contains it, so earlier
        // selections reappear checked.
        choiceAdapter.items = (
            (field as MultipleChoiceField).choices.map { choice ->
                choice to (field.viewModel.value?.contains(choice) ?: false)
            }
        )

        if (limitMessage != null) {
            inputBinding.apply {
                helpText.text = limitMessage
                helpText.show()
                questionText.hide()
            }
        }
    }
}
