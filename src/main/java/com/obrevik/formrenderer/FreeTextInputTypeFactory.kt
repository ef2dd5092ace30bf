/*
 * Turns a type name into a FreeTextInputType by uppercasing it first. A null or unknown name falls
 * back to ANY.
 */
package com.obrevik.formrenderer

object FreeTextInputTypeFactory {
    @JvmStatic
    fun fromName(name: String?): FreeTextInputType {
        return try {
            name
                ?.uppercase()
                ?.let { FreeTextInputType.valueOf(it) } ?: FreeTextInputType.ANY
        } catch (e: IllegalArgumentException) {
            FreeTextInputType.ANY
        }
    }
}
