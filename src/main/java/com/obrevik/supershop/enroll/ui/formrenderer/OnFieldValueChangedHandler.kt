/*
 * Declares a hook for registering a listener that receives a FieldGuid.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import com.obrevik.formrenderer.FieldGuid

interface OnFieldValueChangedHandler {
    fun setOnValueChangedListener(listener: (FieldGuid) -> Unit)
}
