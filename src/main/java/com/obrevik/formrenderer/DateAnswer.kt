/*
 * Answer variant for a date whose three properties are all fixed at null. Because of that, equals
 * treats any two instances as equal, and toString prints null for each property.
 */
package com.obrevik.formrenderer

import java.util.Date

class DateAnswer protected constructor() : Answer(
    fieldGuid = null,
    questionType = null,
) {
    override val fieldGuid: FieldGuid? = null

    val answer: Date? = null

    override val questionType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateAnswer) return false

        if (fieldGuid != other.fieldGuid) return false
        if (answer != other.answer) return false
        if (questionType != other.questionType) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null property hashes as 0, and the values are combined with the usual 31
        // multiplier, consistent with equals.
        var result = fieldGuid?.hashCode() ?: 0
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (questionType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DateAnswer(fieldGuid=$fieldGuid, answer=$answer, questionType=$questionType)"
}
