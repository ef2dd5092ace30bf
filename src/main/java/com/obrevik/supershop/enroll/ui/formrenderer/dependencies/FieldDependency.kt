/*
 * Pairs the field guids a dependency reacts to with a callback; dispatchChange forwards the
 * changed guid and the map of all field views to that callback.
 */
package com.obrevik.supershop.enroll.ui.formrenderer.dependencies

import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView

open class FieldDependency(
        val guids: List<FieldGuid>,
        private val onChangeCallback: (FieldGuid, Map<String, FieldView<*>>) -> Unit) {

    fun dispatchChange(fieldGuid: FieldGuid, fieldViewMap: Map<String, FieldView<*>>) {
        onChangeCallback(fieldGuid, fieldViewMap)
    }
}
