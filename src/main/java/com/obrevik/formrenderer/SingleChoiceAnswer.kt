/*
 * Answer holding the one chosen Choice, or null when none is set.
 */
package com.obrevik.formrenderer

data class SingleChoiceAnswer(
    override val fieldGuid: FieldGuid,
    val answer: Choice?,
    override val questionType: String = "",
) : Answer(fieldGuid, questionType)
