/*
 * A throwable StemX error with a label and an optional form property, compared and hashed by those
 * two fields only.
 */
package com.obrevik.common.domain.model

class StemXErrorLabel(val label: String, val formProperty: String? = null) : RuntimeException() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StemXErrorLabel) return false

        if (label != other.label) return false
        if (formProperty != other.formProperty) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // When formProperty is null, the hash works out to 31 * label.hashCode().
        result = 31 * result + (formProperty?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StemXErrorLabel(label=$label, formProperty=$formProperty)"
    }
}
