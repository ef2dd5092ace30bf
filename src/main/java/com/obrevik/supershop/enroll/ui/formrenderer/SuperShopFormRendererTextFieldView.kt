/*
 * A form field view that inflates a Material text input on each attach and sets its keyboard type,
 * hint, length limit, error, disabled state and view model syncing from the field descriptor. Date
 * fields take no typing: a tap opens a date picker, the chosen day is shown through
 * formatDateTime, and the view model receives the yyyy-MM-dd form of the shared birthDate
 * calendar. setFieldText goes the other way, parsing stored yyyy-MM-dd text into birthDate and the
 * picker. Change listeners are stored so that bindInput can attach them to each newly inflated
 * input, because detaching drops the binding.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.obrevik.common.disable
import com.obrevik.common.formatDateTime
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.addOnTextChanged
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.R
import com.obrevik.supershop.databinding.FormInputTextBinding
import com.obrevik.supershop.domain.model.SuperShopFormField

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("ViewConstructor")
class SuperShopFormRendererTextFieldView(
    context: Context,
    override val fieldDescriptor: SuperShopFormField,
    override var viewModel: ViewModel<String?>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuperShopFormFieldConstraintLayout(context, fieldDescriptor, attrs, defStyleAttr), FieldView<String?>,
    OnFieldValueChangedHandler {

    /**
     * Shared by the picker callback, setFieldText and the date text listener. The listener formats
     * this calendar, not the displayed text, into the view model.
     */
    private val birthDate: Calendar by lazy {
        Calendar.getInstance()
    }

    var inputBinding: FormInputTextBinding? = null
    private var valueChangedListener: ((FieldGuid) -> Unit)? = null

    private val dateFormatBirthDate by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * The dialog opens on year 2000 with birthDate's month and day. When setFieldText creates the
     * dialog, birthDate is already parsed, and updateDate then moves the picker to that date.
     */
    private val datePickerDialogBirthDate: DatePickerDialog by lazy {
        DatePickerDialog(
            context,
            R.style.DatePickerDialogTheme,
            { _, year, month, date ->
                birthDate.time = Calendar.getInstance().apply { set(year, month, date) }.time
                // Setting the text fires the date text listener, which writes birthDate to the
                // view model as yyyy-MM-dd.
                inputBinding?.formItemValue?.setText(birthDate.time.formatDateTime())
            },
            2000,
            birthDate[Calendar.MONTH],
            birthDate[Calendar.DAY_OF_MONTH]
        )
    }

    // The first touchable child of the picker toggles the year selection.
    private val datePickerYearsToggle: View by lazy {
        datePickerDialogBirthDate.datePicker.touchables[0]
    }

    private fun bindInput() {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated anew on every attach, because onDetachedFromWindow clears it.
        inputBinding = FormInputTextBinding.inflate(inflater, binding?.container, true)
        // The text is set before any text listener is added, so the initial value neither writes
        // back to the view model nor triggers change callbacks.
        viewModel.value?.let { setFieldText(it) }
        inputBinding?.run {
            formItemValue.inputType = when {
                // The name check comes first, so a "cardnumber" field gets a numeric keyboard
                // whatever its type.
                fieldDescriptor.name == "cardnumber" ->
                    InputType.TYPE_CLASS_NUMBER

                // TYPE_NULL keeps the soft keyboard away, so a date can only be entered through
                // the picker.
                fieldDescriptor.type == "date" -> InputType.TYPE_NULL
                fieldDescriptor.type == "text" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                fieldDescriptor.type == "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                fieldDescriptor.type == "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                fieldDescriptor.type == "tel" -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_CLASS_TEXT
            }
            if (fieldDescriptor.type == "password") textInputLayout.endIconMode =
                END_ICON_PASSWORD_TOGGLE
            fieldDescriptor.placeholder?.let { textInputLayout.hint = it }
            fieldDescriptor.maxLength?.let { formItemValue.filters = arrayOf(InputFilter.LengthFilter(it)) }
            if (!fieldDescriptor.isValid)
                fieldDescriptor.errorMessage?.let { textInputLayout.error = it }
            if (fieldDescriptor.type == "date") {
                // Caps the picker at the current time, so future dates cannot be chosen.
                datePickerDialogBirthDate.datePicker.maxDate = Calendar.getInstance().timeInMillis
                formItemValue.setOnClickListener { datePickerYearsToggle.performClick(); datePickerDialogBirthDate.show() }
                formItemValue.isFocusable = false
                formItemValue.isFocusableInTouchMode = false
                formItemValue.isLongClickable = false
                // Picking 15 March 1990 stores month index 2 in birthDate, and this listener
                // writes "1990-03-15".
                formItemValue.addOnTextChanged {
                    viewModel.value =
                        dateFormatBirthDate.format(birthDate.time)
                }
            } else {
                formItemValue.addOnTextChanged { viewModel.value = it.toString() }
            }
            render()
            if (fieldDescriptor.isDisabled || fieldDescriptor.isReadOnly) formItemValue.disable()
        }
        // Attaches a listener that was stored before this inflation to the new input.
        valueChangedListener?.let { setOnValueChangedListener(it) }
    }

    private fun setFieldText(text: String) {
        // Non-date fields and blank dates are shown as given. Only non-blank date text is parsed
        // as yyyy-MM-dd.
        val value =
            if (fieldDescriptor.type == "date" && !text.isBlank())
                dateFormatBirthDate.parse(text)?.let {
                    birthDate.time = it
                    datePickerDialogBirthDate.datePicker.updateDate(
                        birthDate[Calendar.YEAR],
                        birthDate[Calendar.MONTH],
                        birthDate[Calendar.DAY_OF_MONTH]
                    )
                    it.formatDateTime()
                }
            else
                text
        // Before attach, inputBinding is null and nothing is shown, but birthDate and the picker
        // still take the parsed date.
        inputBinding?.formItemValue?.setText(value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindInput()
    }

    override fun onDetachedFromWindow() {
        // Until the next attach, setFieldText and listener registration have no input to act on.
        inputBinding = null
        super.onDetachedFromWindow()
    }

    fun setFieldValue(value: Any) {
        // Callers must pass a String, because any other type fails this cast.
        val text = value as String
        setFieldText(text)
    }

    override fun setOnValueChangedListener(onFieldChangeListener: (fieldGuid: FieldGuid) -> Unit) {
        // Listeners attach to the current input and are kept for the input inflated on attach.
        valueChangedListener = onFieldChangeListener
        // Each call adds another listener to the current input. Date, first name and last name
        // fields report every edit, while the remaining non-zip fields report when focus leaves.
        when {
            fieldDescriptor.type == "date" ||
                    fieldDescriptor.name == "firstname" ||
                    fieldDescriptor.name == "lastname" ->
                inputBinding?.formItemValue?.addOnTextChanged { onFieldChangeListener(FieldGuid.of(fieldDescriptor.fieldGuid.guid)) }

            // The callback fires only at exactly four characters. For example, "123" stays silent
            // and "1234" reports.
            fieldDescriptor.name == "zipcode" ->
                inputBinding?.formItemValue?.addOnTextChanged { if (it.length == 4) onFieldChangeListener(FieldGuid.of(fieldDescriptor.fieldGuid.guid)) }

            else ->
                inputBinding?.formItemValue?.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) onFieldChangeListener(FieldGuid.of(fieldDescriptor.fieldGuid.guid))
                }
        }
    }
}
