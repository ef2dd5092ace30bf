/*
 * Answer carrying a ContactChoice, with a non-null field id and question type.
 */
package com.obrevik.formrenderer

data class ContactChoiceAnswer(
    override val fieldGuid: FieldGuid,
    val answer: ContactChoice,
    override val questionType: String,
) : Answer(fieldGuid, questionType)
