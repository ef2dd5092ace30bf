/*
 * Typed wrapper over a form id string; validate only wraps it.
 */
package com.obrevik.formrenderer

@JvmInline
value class FormGuid(val guid: String) {
    companion object {
        fun validate(guid: String) = FormGuid(guid)
    }
}
