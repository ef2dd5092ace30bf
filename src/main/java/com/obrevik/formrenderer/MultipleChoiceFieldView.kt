/*
 * EditText-based view for a multiple-choice field, holding the ViewModel that MultipleChoiceField
 * passes in.
 */
package com.obrevik.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText

@SuppressLint("ViewConstructor")
internal class MultipleChoiceFieldView(context: Context, override var viewModel: ViewModel<List<Choice>>) :
    EditText(context),
    FieldView<List<Choice>>
