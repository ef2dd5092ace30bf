/*
 * Typed wrapper over a field id string; both factories wrap it unchanged.
 */
package com.obrevik.formrenderer

@JvmInline
value class FieldGuid(val guid: String) {
    companion object {
        fun validate(guid: String) = FieldGuid(guid)
        fun of(guid: String) = FieldGuid(guid)
    }
}
