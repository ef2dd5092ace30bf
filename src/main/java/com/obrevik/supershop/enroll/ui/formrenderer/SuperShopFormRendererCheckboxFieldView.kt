/*
 * Renders a checkbox group for one form field and keeps the shared view model's choice list in
 * step with the boxes. Boxes are built only when the view attaches to a window, one per flattened
 * option, each tagged with its option value and paired with a Choice stored under that tag. A
 * listener given before attaching is kept and bound once the boxes exist. Each check change
 * toggles the choice in the list and then reports the field guid. Detaching drops the binding, so
 * the next attach inflates the group again.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.core.view.children
import com.obrevik.common.disable
import com.obrevik.common.inflate
import com.obrevik.common.show
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.ChoiceGuid
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.R
import com.obrevik.supershop.databinding.FormInputCheckboxGroupBinding
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.domain.model.flatten

@SuppressLint("ViewConstructor")
class SuperShopFormRendererCheckboxFieldView(
    context: Context,
    override val fieldDescriptor: SuperShopFormField,
    override var viewModel: ViewModel<MutableList<Choice>>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SuperShopFormFieldConstraintLayout(context, fieldDescriptor, attrs, defStyleAttr),
    FieldView<MutableList<Choice>>,
    OnFieldValueChangedHandler {
    var inputBinding: FormInputCheckboxGroupBinding? = null
    /**
     * Keyed by option value, which is also each box's tag; toggleChoice expects every tag to have
     * an entry here.
     */
    private val choicesByTag: MutableMap<String, Choice> = mutableMapOf()
    private var valueChangedListener: ((FieldGuid) -> Unit)? = null

    private fun toggleChoice(tag: String) {
        val choice = choicesByTag[tag]!!
        // Adds the choice when no entry with its guid is in the list and removes the first match
        // otherwise, so the list flips on each check change. When the view model value is null,
        // nothing changes.
        val index = viewModel.value?.indexOfFirst { it.choiceGuid == choice.choiceGuid } ?: -1

        if (index == -1) {
            viewModel.value?.add(choice)
        } else {
            viewModel.value?.removeAt(index)
        }
    }

    private fun inflateOptions() {
        inputBinding =
            FormInputCheckboxGroupBinding.inflate(
                LayoutInflater.from(context),
                binding?.container,
                true,
            )

        inputBinding?.apply {
            fieldDescriptor.options.flatten().forEach { option ->
                (context.inflate<View>(R.layout.form_input_checkbox_item, formItemValue, false) as CheckBox)
                    .apply {
                        text = option.name
                        tag = option.value
                        val choice = Choice(ChoiceGuid(option.value), option.name)
                        choicesByTag[option.value] = choice

                        if (option.isDisabled || fieldDescriptor.isDisabled || fieldDescriptor.isReadOnly) {
                            disable()
                        }
                    }.also {
                        formItemValue.addView(it)
                    }
            }

            fieldDescriptor.errorMessage?.let { errorMessage ->
                if (!fieldDescriptor.isValid) {
                    formItemError.show()
                    formItemError.text = errorMessage
                }
            }

            // Restores the checked boxes before listeners are bound, so the restore does not
            // toggle the list a second time.
            viewModel.value?.let { setFields(it) }
            valueChangedListener?.let { setOnValueChangedListener(it) }

            render()

            if (fieldDescriptor.isDisabled || fieldDescriptor.isReadOnly) formItemValue.disable()
        }
    }

    fun setFieldValue(value: Any) {
        setFields(value as List<Choice>)
    }

    private fun setFields(value: List<Choice>) {
        // Clears every box, then checks each box whose tag equals a choice guid. Choices with no
        // matching box are skipped.
        inputBinding?.formItemValue?.children?.forEach { (it as CheckBox).isChecked = false }

        value.forEach { choice ->
            inputBinding
                ?.formItemValue
                ?.findViewWithTag<CheckBox>(choice.choiceGuid.guid)
                ?.let {
                    it.isChecked = true
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        inflateOptions()
    }

    override fun onDetachedFromWindow() {
        // With the binding cleared, setFields and listener binding do nothing until the next
        // attach rebuilds the boxes.
        inputBinding = null
        super.onDetachedFromWindow()
    }

    override fun setOnValueChangedListener(onFieldChangeListener: (FieldGuid) -> Unit) {
        valueChangedListener = onFieldChangeListener
        // Before inflation the binding is null, so only the stored listener takes effect;
        // inflateOptions binds it later.
        inputBinding?.formItemValue?.children?.forEach { child ->
            (child as CheckBox).setOnCheckedChangeListener { buttonView, _ ->
                toggleChoice(buttonView.tag.toString())
                onFieldChangeListener(fieldDescriptor.fieldGuid)
            }
        }
    }
}
