/*
 * Shows one checkbox whose checked state stands for a String in a shared view model: checked holds
 * the descriptor's first value, unchecked holds null. Each attach inflates a new input into the
 * base container, sets the box from the model, shows any error, moves the title onto the checkbox
 * and registers the saved listener again; detach drops the binding. Toggling the box writes the
 * model before the listener gets the field's guid.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obrevik.common.hide
import com.obrevik.common.disable
import com.obrevik.common.show
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.databinding.FormInputSingleCheckboxBinding
import com.obrevik.supershop.domain.model.SuperShopFormField

@SuppressLint("ViewConstructor")
internal class SuperShopFormRendererSingleCheckboxFieldView(
    context: Context,
    override val fieldDescriptor: SuperShopFormField,
    override var viewModel: ViewModel<String?>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SuperShopFormFieldConstraintLayout(context, fieldDescriptor, attrs, defStyleAttr), FieldView<String?>, OnFieldValueChangedHandler {

    /**
     * Non-null only between attach and detach; calls made while detached do not reach the
     * checkbox.
     */
    var inputBinding: FormInputSingleCheckboxBinding? = null
    private var valueChangedListener: ((FieldGuid) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindViews()
    }

    override fun onDetachedFromWindow() {
        inputBinding = null
        super.onDetachedFromWindow()
    }

    fun setFieldValue(value: Any) {
        // Only a Boolean works here, as the cast throws otherwise; when the state changes, a bound
        // checked-change listener runs, so the model and listener follow.
        setField(value as Boolean)
    }

    override fun setOnValueChangedListener(onFieldChangeListener: (FieldGuid) -> Unit) {
        valueChangedListener = onFieldChangeListener
        inputBinding?.formItemValue?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.value = if (isChecked) fieldDescriptor.value.firstOrNull() else null
            onFieldChangeListener.invoke(FieldGuid.of(fieldDescriptor.fieldGuid.guid))
        }
    }

    private fun bindViews() {
        inputBinding = FormInputSingleCheckboxBinding.inflate(LayoutInflater.from(context), binding?.container, true).apply {

            // The initial state comes from viewModel.value, so it survives re-attachment.
            formItemValue.isChecked = viewModel.value != null

            if (!fieldDescriptor.isValid) {
                fieldDescriptor.errorMessage?.let { message ->
                    formItemError.show()
                    formItemError.text = message
                }
            }

            render()

            if (fieldDescriptor.isDisabled || fieldDescriptor.isReadOnly) {
                formItemValue.disable()
            }

            // The field label is shown as the checkbox text instead of above it.
            formItemValue.text = binding?.titleText?.text
            binding?.titleText?.hide()

        }
        // Registered only after the box's initial state is set, so restoring that state neither
        // writes the model nor notifies anyone.
        valueChangedListener?.let { setOnValueChangedListener(it) }
    }

    private fun setField(isChecked: Boolean) {
        inputBinding?.formItemValue?.isChecked = isChecked
    }
}
