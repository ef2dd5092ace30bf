/*
 * Pairs an optional id string with a Choice; equality uses both, while toString shows only the
 * choice label.
 */
package com.obrevik.formrenderer

class ChoicePair(
    val choiceGuid: String?,
    val choice: Choice,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoicePair) return false

        if (choiceGuid != other.choiceGuid) return false
        // A plain Choice matches only by identity, since Choice does not override equals; the data
        // class ContactChoice matches by its fields.
        if (choice != other.choice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = choiceGuid?.hashCode() ?: 0
        result = 31 * result + choice.hashCode()
        return result
    }

    override fun toString(): String = choice.label
}
