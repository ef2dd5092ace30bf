/*
 * Runs a survey step where one answer is picked from a dropdown, with the chosen value held in the
 * field's view model. resumeInputField fills the dropdown and wires item clicks; picking a choice
 * swaps the end icon for a clear button, whose click empties the value and restores the dropdown
 * arrow. validate blocks the step only when the field is mandatory and nothing is chosen.
 */
package com.obrevik.survey.questions.ui.stepper

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputLayout
import com.obrevik.common.getDrawable
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.showErrors
import com.obrevik.formrenderer.ChoicePair
import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.SingleChoiceField
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FormItemDropdownChoiceBinding
import com.stepstone.stepper.VerificationError

class FormStepFragmentDropdownChoice(field: Field, form: Form) : FormStepFragment<SingleChoiceField>(field, form) {
    override val inputBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FormItemDropdownChoiceBinding =
        FormItemDropdownChoiceBinding::inflate

    override val inputBinding: FormItemDropdownChoiceBinding
        get() = inputViewBinding as FormItemDropdownChoiceBinding

    override fun focusField() {
        // The dropdown needs no typing, so focusing this step hides the keyboard instead of
        // showing it.
        hideKeyboard(this)
    }

    override fun onReset() {}

    override fun resumeInputField(field: SingleChoiceField) = with(inputBinding) {
        val dropdownItemAdapter = DropdownChoiceAdapter(
            context = requireContext(),
            choices = field.choices.map { ChoicePair(choiceGuid = it.choiceGuid.guid, choice = it) }.toMutableList() as ArrayList<ChoicePair>,
        )
        if (field.viewModel.value != null) {
            showClearIcon()
        } else {
            // Passing through another mode first means the dropdown mode is applied as a change of
            // mode rather than a repeat of the current one.
            inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            inputLayout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        }
        // Clearing the adapter first detaches the one set by an earlier resume before the new one
        // is attached.
        dropdown.setAdapter(null)
        dropdown.setAdapter(dropdownItemAdapter)
        dropdown.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val item = dropdownItemAdapter.getItem(position)
            // An item without a choiceGuid stores null and keeps the dropdown icon; any other item
            // stores its choice and shows the clear icon.
            field.viewModel.value = item.takeIf { it.choiceGuid != null }?.let {
                showClearIcon()
                item.choice
            }
        }
    }

    private fun showClearIcon() {
        inputBinding.inputLayout.endIconDrawable = requireContext().getDrawable(R.drawable.survey_ic_clear)
        inputBinding.inputLayout.setEndIconOnClickListener {
            clearSelection()
        }
    }

    private fun clearSelection() {
        (field as SingleChoiceField).viewModel.value = null
        inputBinding.dropdown.setText(null)
        inputBinding.inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        inputBinding.inputLayout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        if (field.isMandatory) {
            // Mandatory fields revalidate at once so the required error appears as soon as the
            // choice is cleared.
            validate()
        }
    }

    override fun validate(): VerificationError? {
        return when {
            field.isMandatory && field.viewModel.value == null -> {
                inputBinding.inputLayout.showErrors(listOf(ValidationError(getString(R.string.errorRequiredField))))
                // A non-null result keeps the stepper on this step; the message stays empty since
                // the error shows on the input.
                VerificationError("")
            }
            else -> {
                inputBinding.inputLayout.showErrors(emptyList())
                null
            }
        }
    }
}
