/*
 * Drives one survey step where the user gives an email, a phone number and/or a postal address,
 * showing only the inputs the field offers and starring the required ones. validate copies the
 * inputs into the field's view model, runs the field's own check and spreads its '|'-separated
 * reasons onto each input's error text. Three error flags remember which inputs show an error, so
 * the text listeners set up in resumeInputField re-run validate only once a flagged input's text
 * passes its own check.
 */
package com.obrevik.survey.questions.ui.stepper

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.obrevik.common.getColor
import com.obrevik.common.getTextString
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.showErrors
import com.obrevik.formrenderer.ContactChoiceField
import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FormValidationResult
import com.obrevik.formrenderer.addOnTextChanged
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FormItemContactChoiceBinding
import com.stepstone.stepper.VerificationError

class FormStepFragmentContactChoice(field: Field, form: Form) : FormStepFragment<ContactChoiceField>(field, form) {
    override val inputBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FormItemContactChoiceBinding =
        FormItemContactChoiceBinding::inflate

    /**
     * Each of these three flags is set and cleared only by validate and marks an input that
     * currently shows an error; the matching text listener revalidates only while its flag is
     * true.
     */
    private var hasEmailError: Boolean = false
    private var hasPhoneError: Boolean = false
    private var hasAddressError: Boolean = false

    override val inputBinding: FormItemContactChoiceBinding
        get() = inputViewBinding as FormItemContactChoiceBinding

    override fun onReset() {}

    override fun resumeInputField(field: ContactChoiceField) = with(inputBinding) {
        if (field.emailRequired) {
            firstInputLayout.hint = buildHint(getString(R.string.email))
        }
        if (field.phoneRequired) {
            secondInputLayout.hint = buildHint(getString(R.string.formItemLabelPhoneNumber))
            label.text = buildHint(getString(R.string.formItemLabelCountryCode))
        }
        val addressLine1Label = getString(R.string.formItemLabelAddressLine, "1")
        thirdInputLayout.hint = if (field.addressRequired) {
            buildHint(addressLine1Label)
        } else {
            addressLine1Label
        }
        fifthInputLayout.hint = getString(R.string.formItemLabelAddressLine, "2")

        if (field.hasEmailChoice) {
            firstInputLayout.show()
            firstInput.addOnTextChanged {
                // Revalidating only when an error is shown and the new text passes means typing
                // never raises a new error, but clears an existing one as soon as the text becomes
                // valid.
                if (hasEmailError && field.validateEmail(it.toString()) == null) {
                    validate()
                }
            }
        }

        if (field.hasPhoneChoice) {
            group.show()
            secondInput.addOnTextChanged {
                if (hasPhoneError && field.validatePhone(it.toString()) == null) {
                    validate()
                }
            }
            // Binding the phone input to the picker lets getFullNumberWithPlus and
            // isValidFullNumber read the typed number together with the selected country code.
            countryCodePicker.registerCarrierNumberEditText(secondInput)
            countryCodePicker.selectedCountryNameCode?.let { countryCodePicker.setCountryPreference(it.lowercase()) }
        }

        if (field.hasAddressChoice) {
            thirdInputLayout.show()
            fifthInputLayout.show()
            thirdInput.addOnTextChanged {
                if (hasAddressError && field.validateAddress(it.toString()) == null) {
                    validate()
                }
            }
        }
    }

    override fun validate(): VerificationError? {
        // Must run first: field.validate checks the view model, not the views, so the latest typed
        // text has to be copied in.
        updateContactChoice()

        return when (val validation = field.validate()) {
            is FormValidationResult.Invalid -> {
                // The message holds reason tokens joined by '|'; e.g.
                // 'required_email|required_phone' gives required errors on email and phone, clears
                // the address error, and hides the general hint, because contains matches whole
                // tokens and no token is exactly 'required'.
                val validationReasons = validation.message.split("|")
                // A missing email outranks a malformed one, so only one message is shown.
                val emailError = when {
                    validationReasons.contains("required_email") -> {
                        getString(R.string.errorRequiredField)
                    }
                    validationReasons.contains("invalid_email") -> {
                        getString(R.string.errorInvalidEmail)
                    }
                    else -> {
                        null
                    }
                }
                if (emailError != null) {
                    inputBinding.firstInputLayout.showErrors(listOf(ValidationError(emailError)))
                    hasEmailError = true
                } else {
                    inputBinding.firstInputLayout.showErrors(emptyList())
                    hasEmailError = false
                }

                if (validationReasons.contains("required_phone")) {
                    inputBinding.secondInputLayout.showErrors(listOf(ValidationError(getString(R.string.errorRequiredField))))
                    hasPhoneError = true
                } else if (inputBinding.secondInput.getTextString().isNotEmpty() && !inputBinding.countryCodePicker.isValidFullNumber()) {
                    inputBinding.secondInputLayout.showErrors(listOf(ValidationError(getString(R.string.invalidFormatLabel))))
                    hasPhoneError = true
                } else {
                    inputBinding.secondInputLayout.showErrors(emptyList())
                    hasPhoneError = false
                }

                if (validationReasons.contains("required_address")) {
                    inputBinding.thirdInputLayout.showErrors(listOf(ValidationError(getString(R.string.errorRequiredField))))
                    hasAddressError = true
                } else {
                    inputBinding.thirdInputLayout.showErrors(emptyList())
                    hasAddressError = false
                }

                if (validationReasons.contains("required")) {
                    inputBinding.hint.show()
                } else {
                    inputBinding.hint.hide()
                }
                // Any non-null VerificationError keeps the stepper on this step; the message stays
                // empty because the errors already show on the inputs.
                VerificationError("")
            }
            else -> {
                // The field's own check can pass while the picker still rejects the number, so the
                // phone format is checked here too; this branch leaves the other inputs' errors
                // unchanged.
                if (inputBinding.secondInput.getTextString().isNotEmpty() && !inputBinding.countryCodePicker.isValidFullNumber()) {
                    inputBinding.secondInputLayout.showErrors(listOf(ValidationError(getString(R.string.invalidFormatLabel))))
                    hasPhoneError = true
                    VerificationError("")
                } else {
                    inputBinding.firstInputLayout.showErrors(emptyList())
                    inputBinding.secondInputLayout.showErrors(emptyList())
                    inputBinding.thirdInputLayout.showErrors(emptyList())
                    hasEmailError = false
                    hasPhoneError = false
                    hasAddressError = false
                    null
                }
            }
        }
    }

    // Focuses the first visible input of the contact choices
    override fun focusField() {
        val firstErrorTextInput = when {
            inputBinding.firstInputLayout.isVisible -> inputBinding.firstInput
            inputBinding.group.isVisible -> inputBinding.secondInput
            inputBinding.thirdInputLayout.isVisible -> inputBinding.thirdInput
            else -> null
        }
        firstErrorTextInput?.let {
            it.requestFocus()
            showSoftInput(it)
        }
    }

    /**
     * Resolved on first use, which needs the fragment attached to a context.
     */
    private val hintColor by lazy { requireContext().getColor(R.color.hintText) }
    private val asteriskColor by lazy { requireContext().getColor(R.color.asterisk) }

    private fun updateContactChoice() {
        // Only non-empty phone text becomes the picker's full number with its plus sign; otherwise
        // an empty string is stored, so an untouched phone input counts as blank.
        val phoneNumber = if (inputBinding.secondInput.getTextString().isNotEmpty()) inputBinding.countryCodePicker.getFullNumberWithPlus() else ""
        val contactChoiceField = field as ContactChoiceField
        // copy keeps the other properties of the current contact choice and replaces the four
        // contact values, all trimmed except the phone number.
        contactChoiceField.viewModel.value = contactChoiceField.contactChoice.copy(
            email = inputBinding.firstInput.getTextString().trim(),
            phoneNumber = phoneNumber,
            addressLine1 = inputBinding.thirdInput.getTextString().trim(),
            addressLine2 = inputBinding.fourthInput.getTextString().trim(),
        )
    }

    // Hint text followed by a coloured asterisk marking a required input
    private fun buildHint(hintText: String, hasError: Boolean = false): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // hasError would recolour the hint text itself in the asterisk colour; every caller here
        // uses the default false, so hints keep the hint colour.
        val hintTextColor = if (hasError) asteriskColor else hintColor
        val spannableHint = SpannableString(hintText)
        val spannableAsterisk = SpannableString(" *")
        spannableHint.setSpan(ForegroundColorSpan(hintTextColor), 0, hintText.length, 0)
        spannableAsterisk.setSpan(ForegroundColorSpan(asteriskColor), 0, 2, 0)

        builder.append(spannableHint)

        return builder.append(spannableAsterisk)
    }
}
