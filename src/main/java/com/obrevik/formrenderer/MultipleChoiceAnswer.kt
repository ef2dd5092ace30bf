/*
 * Holds the selected Choice list, and questionType is optional.
 */
package com.obrevik.formrenderer

data class MultipleChoiceAnswer(
    override val fieldGuid: FieldGuid,
    val answer: List<Choice>,
    override val questionType: String = "",
) : Answer(fieldGuid, questionType)
