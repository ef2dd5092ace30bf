/*
 * Shows a form field as a number picker whose positions are indices into a list of string labels
 * built from the descriptor's min, max and step. The picker is inflated into the base layout's
 * container on every attach and removed on detach, so the change listener is stored and hooked
 * again after each inflation. A selection is written back to the shared view model as its label
 * string, and the stored value picks the starting index.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obrevik.common.disable
import com.obrevik.common.show
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.databinding.FormInputNumberBinding
import com.obrevik.supershop.domain.model.SuperShopFormField

@SuppressLint("ViewConstructor")
class SuperShopFormRendererNumberFieldView(
    context: Context,
    override val fieldDescriptor: SuperShopFormField,
    override var viewModel: ViewModel<String?>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuperShopFormFieldConstraintLayout(context, fieldDescriptor, attrs , defStyleAttr),
    FieldView<String?>,
    OnFieldValueChangedHandler {

    var inputBinding: FormInputNumberBinding? = null
    private var valueChangedListener: ((FieldGuid) -> Unit)? = null

    // Picker labels from min to max, one per step
    private val values = run {
        // Defaults are 0, 10 and 1. With min 5, max 20 and step 5 the range is 0..3, giving "5",
        // "10", "15" and "20"; with min 0, max 10 and step 3, integer division also gives 0..3, so
        // the labels stop at "9".
        val min = fieldDescriptor.min ?: 0
        val max = fieldDescriptor.max ?: 10
        val step = fieldDescriptor.step ?: 1
        (0..(max - min) / step).map { (min + step * it).toString() }.toTypedArray()
    }

    private fun inflateView() {
        val inflater = LayoutInflater.from(context)

        inputBinding = FormInputNumberBinding.inflate(inflater, binding?.container, true).apply {
            formItemValue.displayedValues = values
            // The picker works on indices 0 to size-1, and displayedValues shows the label for
            // each index.
            formItemValue.minValue = 0
            formItemValue.maxValue = values.size-1

            if (viewModel.value.isNullOrBlank()) {
                formItemValue.value = 0
            } else {
                // setField looks the string up with indexOf, so a value that is not one of the
                // labels gives -1.
                viewModel.value?.let { setField(it) }
            }
            if (!fieldDescriptor.isValid) {
                fieldDescriptor.errorMessage?.let { errorMessage ->
                    formItemError.show()
                    formItemError.text = errorMessage
                }
            }

            render()

            if (fieldDescriptor.isDisabled || fieldDescriptor.isReadOnly) {
                formItemValue.disable()
            }
        }
        // Hooks a listener that was set earlier onto this new picker, since the previous binding
        // was dropped on detach.
        valueChangedListener?.let { setOnValueChangedListener(it) }
    }

    private fun setField(value: String) {
        inputBinding?.formItemValue?.value = values.indexOf(value)
    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()
        inflateView()
    }

    override fun onDetachedFromWindow() {
        // Removing the inflated view keeps the next attach from adding a second picker to the
        // container.
        inputBinding?.root?.let { binding?.container?.removeView(it) }
        inputBinding = null
        super.onDetachedFromWindow()
    }

    fun setFieldValue(value: Any) {
        // A value that is not a String makes this cast throw.
        setField(value as String)
    }

	override fun setOnValueChangedListener(onFieldChangeListener:(FieldGuid)->Unit) {
		// It is kept and hooked again on each attach. The picker reports indices, which are mapped back
		// to labels for the view model.
		valueChangedListener = onFieldChangeListener
		inputBinding?.formItemValue?.setOnValueChangedListener { numberPicker, old, new ->
            viewModel.value = values[new]
            onFieldChangeListener(FieldGuid.of(fieldDescriptor.fieldGuid.guid))
        }
    }
}
