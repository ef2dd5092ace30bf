/*
 * Lets callers react to EditText edits with one lambda. The TextWatcher ignores the before and
 * after events and passes the current text on each onTextChanged call.
 */
@file:JvmName("ViewExtensionsKt")

package com.obrevik.formrenderer

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addOnTextChanged(listener: (CharSequence) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            listener(s)
        }
    })
}
