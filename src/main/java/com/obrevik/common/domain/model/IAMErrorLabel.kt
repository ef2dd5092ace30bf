/*
 * A throwable error carrying a label plus an optional form property and correlation id, with value
 * equality over those three fields, so equal labels compare and hash alike in lists and sets; the
 * message, cause and stack trace play no part.
 */
package com.obrevik.common.domain.model

class IAMErrorLabel(
    val label: String,
    val formProperty: String? = null,
    val correlationId: String? = null,
) : RuntimeException() {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is IAMErrorLabel)
            return false

        if (label != other.label)
            return false
        if (formProperty != other.formProperty)
            return false
        if (correlationId != other.correlationId)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Null fields count as 0 here, so a missing property still gives a stable hash.
        result = 31 * result + (formProperty?.hashCode() ?: 0)
        result = 31 * result + (correlationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IAMErrorLabel(label=$label, formProperty=$formProperty, correlationId=$correlationId)"
    }
}
