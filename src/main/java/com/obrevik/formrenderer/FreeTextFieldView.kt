/*
 * EditText bound to a field's view model: it shows the current value and writes every text change
 * back to it.
 */
package com.obrevik.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

@SuppressLint("ViewConstructor")
class FreeTextFieldView(
    context: Context,
    override var viewModel: ViewModel<String?>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr),
    FieldView<String?> {
    init {
        // A null value shows as empty text; this runs before the listener below is added.
        setText(viewModel.value ?: "")
        addOnTextChanged {
            viewModel.value = it.toString()
        }
    }
}
