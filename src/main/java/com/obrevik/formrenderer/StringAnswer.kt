/*
 * Answer holding free text, possibly null, and questionType is optional.
 */
package com.obrevik.formrenderer

data class StringAnswer(
    override val fieldGuid: FieldGuid,
    val answer: String?,
    override val questionType: String = "",
) : Answer(fieldGuid, questionType)
