/*
 * EditText that acts as the contact field's view and holds the field's view model; the lint
 * suppression allows it to lack the standard view constructors.
 */
package com.obrevik.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText

@SuppressLint("ViewConstructor")
class ContactChoiceFieldView (
    context: Context,
    override var viewModel: ViewModel<ContactChoice>,
) : EditText(context), FieldView<ContactChoice>
