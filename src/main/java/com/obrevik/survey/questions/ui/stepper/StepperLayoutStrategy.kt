/*
 * Turns each field of a Form into a stepper page fragment and gives the resulting list to a
 * StepperLayout through SurveyFormStepAdapter. applyLayout numbers the fields from 1 in form order
 * and picks a fragment class from each field's runtime type. It stores the list, and the adapter
 * receives that same list. Only MultipleFileChoiceField steps are given the presenter.
 */
package com.obrevik.survey.questions.ui.stepper

import androidx.fragment.app.FragmentManager
import com.obrevik.formrenderer.ContactChoiceField
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FreeTextField
import com.obrevik.formrenderer.LayoutStrategy
import com.obrevik.formrenderer.MultipleChoiceField
import com.obrevik.formrenderer.MultipleFileChoiceField
import com.obrevik.formrenderer.SingleChoiceField
import com.obrevik.survey.questions.presentation.SurveyQuestionsPresenter
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.Step

class StepperLayoutStrategy(
    private val fragmentManager: FragmentManager,
    private val presenter: SurveyQuestionsPresenter
) : LayoutStrategy<StepperLayout> {
    /**
     * Holds the steps built by the most recent applyLayout call; each call replaces the list
     * rather than adding to it.
     */
    private var fragments: List<Step> = mutableListOf()

    override fun applyLayout(form: Form, rootView: StepperLayout) {
        // The field's 1-based position is written onto the field before its fragment is
        // constructed, so the third field gets index 3.
        fragments = form.fields.mapIndexed { index, field ->
            field.index = index + 1
            // Any field type not matched below throws a plain Exception, which stops applyLayout
            // before the adapter is set.
            when (field) {
                is FreeTextField -> FormStepFragmentFreeText(field, form)
                is SingleChoiceField -> if (field.isDropdown) {
                    // SingleChoiceField maps to two fragment types, chosen by its isDropdown flag.
                    FormStepFragmentDropdownChoice(field, form)
                } else {
                    FormStepFragmentSingleChoice(field, form)
                }
                is MultipleChoiceField -> FormStepFragmentMultipleChoice(field, form)
                is MultipleFileChoiceField -> FormStepFragmentMultipleFileChoice(
                    field,
                    form,
                    presenter
                )
                is ContactChoiceField -> FormStepFragmentContactChoice(field, form)
                else -> throw Exception()
            }
        }.toMutableList()

        rootView.adapter = SurveyFormStepAdapter(fragmentManager, rootView.context, fragments)
    }
}
