/*
 * Renders a single-choice field as a radio group with one button per flattened option, and keeps a
 * map from each option's Choice to its button id. The initial selection and setFieldValue go from
 * Choice to button id through the map; a checked change goes back from id to Choice, writes it to
 * the shared view model and reports the field guid. The group is inflated on the first attach only
 * and kept after detach, so the buttons and the map are built once.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import com.obrevik.common.disable
import com.obrevik.common.disableButton
import com.obrevik.common.inflate
import com.obrevik.common.show
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.ChoiceGuid
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.R
import com.obrevik.supershop.databinding.FormInputRadioGroupBinding
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.domain.model.flatten

@SuppressLint("ViewConstructor")
class SuperShopFormRendererRadioFieldView(
    context: Context,
    override val fieldDescriptor: SuperShopFormField,
    override var viewModel: ViewModel<Choice?>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SuperShopFormFieldConstraintLayout(context, fieldDescriptor, attrs, defStyleAttr),
    FieldView<Choice?>,
    OnFieldValueChangedHandler {

    var inputBinding: FormInputRadioGroupBinding? = null
    private var valueChangedListener: ((FieldGuid) -> Unit)? = null
    /**
     * setField finds a button only for a Choice equal to one built in inflateView; any other
     * Choice does nothing.
     */
    private val buttonIds = mutableMapOf<Choice, Int>()

    private fun inflateView() {

        val inflater = LayoutInflater.from(context)

        inputBinding = FormInputRadioGroupBinding.inflate(inflater, binding?.container, true).apply {

            fieldDescriptor.options.flatten().forEach { option ->
                val button =
                    (context.inflate<View>(R.layout.form_input_radio_button, formItemValue, false) as RadioButton).apply {
                        text = option.name
                        // The tag carries the option value, and the map below links the button to
                        // its Choice.
                        tag = option.value
                    }
                val choice = Choice(ChoiceGuid.wrapGuid(option.value), option.name)

                // disable a single option
                if (option.isDisabled || fieldDescriptor.isDisabled || fieldDescriptor.isReadOnly) {
                    // A button is disabled when its own option is disabled, or when the whole
                    // field is disabled or read-only.
                    button.disableButton()
                }

                formItemValue.addView(button)
                buttonIds[choice] = button.id
            }

            if (!fieldDescriptor.isValid) {
                fieldDescriptor.errorMessage?.let { errorMessage ->
                    formItemError.show()
                    formItemError.text = errorMessage
                }
            }

            // The saved choice is checked before the listener is hooked below, so this initial
            // check is not written back or reported as a change.
            viewModel.value?.let { setField(it) }

            render()
            // Gray out the whole field
			if (fieldDescriptor.isDisabled || fieldDescriptor.isReadOnly) {
                formItemValue.disable()
            }
        }
        // Hooks a listener that was set before this first inflation, when there was no group yet
        // to attach it to.
        valueChangedListener?.let { setOnValueChangedListener(it) }
    }

    private fun setField(value: Choice) {
        val buttonId = buttonIds[value] ?: return
        inputBinding?.formItemValue?.check(buttonId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflation runs on the first attach only; the binding is kept across detach.
        if (inputBinding == null) inflateView()
    }

    override fun onDetachedFromWindow() {
        // Only the base behaviour runs; the binding stays in place, which lets the next attach
        // skip inflating.
        super.onDetachedFromWindow()
    }

    fun setFieldValue(value: Any) {
        // A value that is not a Choice makes this cast throw.
        setField(value as Choice)
    }

    /**
     * It hooks the group in the current binding, and is kept for the group inflated on attach.
     */
    override fun setOnValueChangedListener(onFieldChangeListener:(FieldGuid)->Unit) {
        valueChangedListener = onFieldChangeListener

        inputBinding?.formItemValue?.setOnCheckedChangeListener { _, checkedId ->
            // Choice whose button was checked
            val selectedOption = buttonIds.filterValues { it == checkedId }

            // mutableMapOf keeps insertion order, so if several entries share the checked id, the
            // option added first is taken.
            viewModel.value = selectedOption.keys.elementAt(0)
            // The guid is rebuilt from the descriptor's field guid for each change.
            onFieldChangeListener(FieldGuid.of(fieldDescriptor.fieldGuid.guid))
        }
    }
}
