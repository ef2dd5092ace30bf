/*
 * Groups IAM error labels under an optional correlation id and function code and compares them by
 * value; two message lists match only when they hold equal labels in the same order, since list
 * equality calls IAMErrorLabel.equals on each element.
 */
package com.obrevik.common.domain.model

class IAMErrorMessages(
    val correlationId: String? = null,
    val functionCode: String? = null,
    val messages: List<IAMErrorLabel>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is IAMErrorMessages)
            return false

        if (correlationId != other.correlationId)
            return false
        if (functionCode != other.functionCode)
            return false
        if (messages != other.messages)
            return false

        return true
    }

    override fun hashCode(): Int {
        // An instance with all fields null hashes to 0, because each step is 31 * 0 + 0.
        var result = correlationId?.hashCode() ?: 0
        result = 31 * result + (functionCode?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IAMErrorMessages(correlationId=$correlationId, functionCode=$functionCode, messages=$messages)"
    }
}
