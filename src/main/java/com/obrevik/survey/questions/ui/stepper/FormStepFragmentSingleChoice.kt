/*
 * Renders a single-choice question as a list of selectable choices and, on verification, checks
 * that a mandatory question holds a valid answer. When the view is created, the adapter gets each
 * choice paired with whether it equals the field's view-model value. Taps come back through
 * toggleSelection, which stores the tapped choice or clears the value. verifyStep reads the
 * field's validation result and shows or hides a required message in questionText.
 */
package com.obrevik.survey.questions.ui.stepper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FormValidationResult
import com.obrevik.formrenderer.SingleChoiceField
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FormItemSingleChoiceBinding
import com.stepstone.stepper.VerificationError

class FormStepFragmentSingleChoice(
    field: Field,
    form: Form
) : FormStepFragment<SingleChoiceField>(
    field,
    form
) {

    private val choiceAdapter by lazy {
        SelectableChoiceAdapter(
            requireContext(),
            isProduction,
            true,
            ::toggleSelection,
            ::showGallery
        )
    }

    /**
     * The adapter calls this with the choice's new state; a deselect stores null, so validation
     * then sees no answer.
     */
    private fun toggleSelection(choice: Choice, selected: Boolean) {
        (field as SingleChoiceField).viewModel.value = if (selected) choice else null
    }

    override fun onReset() {
        // do nothing
    }


    override val inputBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FormItemSingleChoiceBinding =
        FormItemSingleChoiceBinding::inflate

    fun bindingInViewBinding(): FormItemSingleChoiceBinding {
        return inputViewBinding as FormItemSingleChoiceBinding
    }

    override fun verifyStep(): VerificationError? {
        // Only a mandatory field with a non-Valid result blocks the step; an optional field passes
        // even when nothing is chosen.
        return if (field.isMandatory && field.validate() !is FormValidationResult.Valid) {
            bindingInViewBinding().questionText.apply {
                show()
                text = getString(R.string.survey_choice_required)
            }
            // The error carries an empty message; the visible text is the one set on questionText
            // above.
            VerificationError("")
        } else {
            bindingInViewBinding().questionText.apply {
                hide()
                text = null
            }
            null
        }
    }

    override fun onSelected() {
        super.onSelected()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingInViewBinding().choicesList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = choiceAdapter
        }
        // Example: choices A, B and C with view-model value B give [(A,false),(B,true),(C,false)],
        // and the items setter redraws the whole list.
        choiceAdapter.items = (field as SingleChoiceField).choices.map {
            it to (field.viewModel.value == it)
        }
    }

}
