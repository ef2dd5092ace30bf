/*
 * Answer for a file-choice field; unlike MultipleChoiceAnswer, questionType has no default.
 */
package com.obrevik.formrenderer

data class MultipleFileChoiceAnswer(
    override val fieldGuid: FieldGuid,
    val answer: List<Choice>,
    override val questionType: String,
) : Answer(fieldGuid, questionType)
