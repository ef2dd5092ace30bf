/*
 * EditText-based view for a file-choice field, bound to the FileChoice list ViewModel from
 * MultipleFileChoiceField.
 */
package com.obrevik.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText

@SuppressLint("ViewConstructor")
internal class MultipleFileChoiceFieldView(context: Context, override var viewModel: ViewModel<List<FileChoice>>) :
    EditText(context), FieldView<List<FileChoice>>
