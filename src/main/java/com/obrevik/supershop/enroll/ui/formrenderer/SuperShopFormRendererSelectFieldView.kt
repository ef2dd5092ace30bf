/*
 * Shows a single-choice dropdown for a form field and keeps it in step with a shared
 * ViewModel<Choice?>. Each attach inflates a fresh input into the base layout's container, fills
 * the reused adapter from the descriptor's flattened options, copies any stored choice into the
 * text box and registers the saved listener again; detach drops the binding. A pick from the list
 * becomes a Choice written to the view model before the listener gets the field's guid.
 * setOptionList swaps the options at runtime and selects the first one, or clears the value when
 * the list is empty.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obrevik.common.disable
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.ChoiceGuid
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.ViewModel
import com.obrevik.supershop.databinding.FormInputSelectBinding
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.domain.model.SuperShopFormOption
import com.obrevik.supershop.domain.model.flatten
import com.obrevik.supershop.enroll.ui.formrenderer.adapter.SelectFieldAdapter

@SuppressLint("ViewConstructor")
internal class SuperShopFormRendererSelectFieldView(
    context: Context,
    override val fieldDescriptor: SuperShopFormField,
    override var viewModel: ViewModel<Choice?>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SuperShopFormFieldConstraintLayout(context, fieldDescriptor, attrs, defStyleAttr), FieldView<Choice?>, OnFieldValueChangedHandler {

    /**
     * Non-null only between attach and detach, and widgets are reached through safe calls, so
     * calls made while detached leave the widgets untouched.
     */
    var inputBinding: FormInputSelectBinding? = null
    /**
     * Kept so bindViews can attach it again to each newly inflated input.
     */
    private var valueChangedListener: ((FieldGuid) -> Unit)? = null
    /**
     * Created on first use and reused by every input inflated on later attaches.
     */
    private val selectAdapter: SelectFieldAdapter by lazy { SelectFieldAdapter(context) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindViews()
    }

    override fun onDetachedFromWindow() {
        inputBinding = null
        super.onDetachedFromWindow()
    }

    fun setFieldValue(value: Any) {
        // The cast throws ClassCastException for anything but a Choice.
        setSelectedItem(value as Choice)
    }

    override fun setOnValueChangedListener(onFieldChangeListener: (FieldGuid) -> Unit) {
        // Registers while bound, and is kept for the input inflated on the next attach.
        valueChangedListener = onFieldChangeListener
        inputBinding?.autoCompleteText?.setOnItemClickListener { _, _, position, _ ->
            val option = selectAdapter.getItem(position)
            viewModel.value = Choice(ChoiceGuid.wrapGuid(option.value), option.name)
            onFieldChangeListener.invoke(FieldGuid.of(fieldDescriptor.fieldGuid.guid))
        }
    }

    private fun bindViews() {
        inputBinding = FormInputSelectBinding.inflate(LayoutInflater.from(context), binding?.container, true).apply {

            autoCompleteText.setAdapter(selectAdapter)
            // When the flattened options are empty the input is hidden; otherwise they fill the
            // adapter.
            fieldDescriptor.options.flatten().takeIf { it.isNotEmpty() }?.let(selectAdapter::setOptions) ?: autoCompleteText.hide()

            // An error is shown only when the descriptor is invalid and also carries a message.
            if (!fieldDescriptor.isValid) {
                fieldDescriptor.errorMessage?.let { message ->
                    formItemError.show()
                    formItemError.text = message
                }
            }

            render()

            if (fieldDescriptor.isDisabled || fieldDescriptor.isReadOnly) {
                autoCompleteText.disable()
            }
        }

        // Restored after the options are in place, so setListSelection can find the choice's
        // index.
        viewModel.value?.let(::setSelectedItem)
        // Binds the stored listener to the new input; the call stores the same listener again.
        valueChangedListener?.let { setOnValueChangedListener(it) }
    }

    /**
     * Detaches and reattaches the same adapter, and only while bound.
     */
    private fun resetAdapter() {
        inputBinding?.let { binding ->
            binding.autoCompleteText.setAdapter(null)
            binding.autoCompleteText.setAdapter(selectAdapter)
        }
    }

    private fun setSelectedItem(choice: Choice) {
        // Builds an option from the choice's label and guid so it can be shown and looked up in
        // the adapter.
        setSelectedItem(SuperShopFormOption(choice.label, choice.choiceGuid.guid))
    }

    private fun setSelectedItem(option: SuperShopFormOption) {
        // Passing false turns off filtering, so setting the text does not filter the option list.
        inputBinding?.autoCompleteText?.setText(option.toString(), false)
        inputBinding?.autoCompleteText?.setListSelection(selectAdapter.indexOfOption(option))
    }

    /**
     * Replaces the options at runtime without calling the listener; for options [A, B] the box
     * shows A and the model holds A's value and name, while an empty list hides the box and sets
     * the model to null.
     */
    fun setOptionList(optionList: List<SuperShopFormOption>) {
        resetAdapter()
        selectAdapter.setOptions(optionList)
        if (optionList.isNotEmpty()) {
            inputBinding?.autoCompleteText?.show()
            setSelectedItem(optionList[0])
            viewModel.value = Choice(ChoiceGuid.wrapGuid(optionList[0].value), optionList[0].name)
        } else {
            inputBinding?.autoCompleteText?.hide()
            viewModel.value = null
        }
    }
}
