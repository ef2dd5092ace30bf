package com.obrevik.common.validation

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.validation.ValidationResult.ValidationSucceeded

/**
 * Form is a bridge class to [Field], that provides ability to validate all fields and apply its errors (if any) to
 * its views
 * @param fields list of [Field]s specifying the form
 */
class Form(
    private val fields: List<Field<*>>,
) {
    /**
     * Validates this field when its view loses focus.
     */
    private fun attachFocusValidation(
        field: Field<*>,
        view: android.view.View,
        onValidated: ((Boolean) -> Unit)?
    ) {
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The dry run reports whether the whole form is valid without showing errors on
                // other fields. Only this field then shows its errors.
                onValidated?.invoke(validate(isDryRun = true) == ValidationSucceeded)
                field.validateAndShow()
            }
        }
    }

    private fun addTextValidation(
        field: Field<*>,
        textView: EditText,
        onValidated: ((Boolean) -> Unit)?,
        showErrorsWhileTyping: Boolean
    ) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Runs on every keystroke. Errors are shown here only for non-focusable views, which
            // never get a focus-loss event.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onValidated?.invoke(validate(isDryRun = true) == ValidationSucceeded)
                if (showErrorsWhileTyping) {
                    field.validateAndShow()
                }
            }
        })
    }

    /**
     * Removes click listeners from check boxes and focus listeners from other views.
     */
    fun clearListeners() {
        fields.forEach { field ->
            field.viewProvider?.invoke()?.let { view ->
                when (view) {
                    is CheckBox -> view.setOnClickListener(null)
                    else -> view.onFocusChangeListener = null
                }
            }
        }
    }

    /**
     * Validates all fields of the form
     * @param isDryRun if `true`, only validation will be performed, and no errors applied to its views
     * @return [ValidationResult.ValidationSucceeded] if all fields were validated successfully, [ValidationResult.ValidationFailed]
     * with its [ValidationError]s otherwise
     */
    fun validate(isDryRun: Boolean = false): ValidationResult {
        // Every field is validated, with no stop at the first failure. A form with no fields
        // throws in reduce.
        return fields
            .asSequence()
            .map {
                when {
                    isDryRun -> it.validate()
                    else -> it.validateAndShow()
                }
            }
            .reduce { acc, current ->
                val accErrors = acc.toErrorList()
                val currentErrors = current.toErrorList()

                // Errors build up in field order, and an empty total becomes ValidationSucceeded.
                toResult(accErrors + currentErrors)
            }
    }

    /**
     * Fields that should be validated on-the-fly and display error as soon as they found
     */
    fun validateOnTheFly(onValidated: ((Boolean) -> Unit)?) {
        // The click and focus listeners set here replace earlier ones. The text watchers are added
        // on top of earlier ones.
        fields.forEach { field ->
            field.viewProvider?.invoke()?.let { inputView ->
                when (inputView) {
                    is CheckBox -> inputView.setOnClickListener {
                        onValidated?.invoke(validate(isDryRun = true) == ValidationSucceeded)
                        field.validateAndShow()
                    }

                    // inputView can be an instance of any of [EditText] / [TextInputEditText] / [MaterialAutoCompleteTextView]
                    // ensuring we can have button's enabling/disabling working always
                    is EditText, is TextInputEditText, is MaterialAutoCompleteTextView -> {
                        // View.focusable as an int exists only from API 26. On older devices
                        // errors always appear on focus loss.
                        val shouldUseTextWatcher =
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && inputView.focusable == View.NOT_FOCUSABLE
                        addTextValidation(
                            field,
                            inputView,
                            onValidated,
                            shouldUseTextWatcher
                        )
                        if (!shouldUseTextWatcher) {
                            attachFocusValidation(field, inputView, onValidated)
                        }
                    }

                    else -> {
                        // Other views get errors only when they lose focus.
                        attachFocusValidation(field, inputView, onValidated)
                    }
                }
            }
        }
    }

    fun bindSubmitButton(button: Button) {
        // The button stays disabled until a change first makes the whole form pass.
        button.disableButton()
        validateOnTheFly {
            if (it) {
                button.enableButton()
            } else {
                button.disableButton()
            }
        }
    }
}
