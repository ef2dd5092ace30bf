/*
 * Reformats a tax ID field as the user types by inserting dashes after the eighth and ninth
 * characters. beforeTextChanged records the dash count and the cursor, and afterTextChanged strips
 * and reinserts the dashes. When an edit leaves fewer dashes than before, the cursor moves one
 * place left.
 */
package com.obrevik.common.billing

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TaxIdFormatter(taxIdInput: EditText) : TextWatcher {

    private var previousDashCount = 0
    private var previousCursor = 0
    private var taxIdField: EditText = taxIdInput

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        var dashCount = 0
        for (i in s.indices) {
            if (s[i] == '-')
                dashCount++
        }
        previousDashCount = dashCount
        previousCursor = taxIdField.selectionStart
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        // Dashes are dropped first so the result doesn't depend on where they were: "1234567890"
        // becomes "12345678-9-0", "123456789" becomes "12345678-9", and eight or fewer characters
        // stay undashed.
        val formattedText = text.replace("-", "")
        var editedText: String? = formattedText
        if (formattedText.length > 9) {
            val substringA = formattedText.subSequence(0, 8)
            val substringB = formattedText.subSequence(8, 9)
            val substringC = formattedText.subSequence(9, formattedText.length)
            editedText = "$substringA-$substringB-$substringC"
        } else if (formattedText.length > 8) {
            val substringA = formattedText.subSequence(0, 8)
            val substringC = formattedText.subSequence(8, formattedText.length)
            editedText = "$substringA-$substringC"
        } else if (formattedText.length > 8) {
            editedText = null
        }
        if (editedText != null) {
            // The listener is detached during the replace so this change doesn't re-enter
            // afterTextChanged.
            taxIdField.removeTextChangedListener(this)
            s.replace(0, s.length, editedText)
            var dashCount = 0
            for (i in s.indices) {
                if (s[i] == '-')
                    dashCount++
            }
            // Moves the cursor back one place only when fewer dashes remain than before the edit
            // and the target index lies within the text.
            if (previousDashCount > dashCount) {
                if (previousCursor > 1) {
                    if (previousCursor - 1 in 0..s.lastIndex)
                        taxIdField.setSelection(previousCursor - 1)
                }
            }
            taxIdField.addTextChangedListener(this)
        }
    }
}
