/*
 * Sealed base for form answers; the field id and question type may be null.
 */
package com.obrevik.formrenderer

sealed class Answer(
    open val fieldGuid: FieldGuid?,
    open val questionType: String?,
)
