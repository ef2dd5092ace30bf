/*
 * Inline wrapper over a choice id string; toString prints it as ChoiceGuid(guid=...).
 */
package com.obrevik.formrenderer

@JvmInline
value class ChoiceGuid(val guid: String) {
    override fun toString(): String {
        return "ChoiceGuid(guid=$guid)"
    }

    companion object {
        fun wrapGuid(guid: String) = ChoiceGuid(guid)
    }
}
