/*
 * Holds the built fields in order and collects one answer per field.
 */
package com.obrevik.formrenderer

class Form(
    val formGuid: FormGuid, 
    val fields: List<Field>,
    val title: String
) {
    val fieldCount: Int = fields.size
    
    fun getAnswers(): List<Answer> = fields.map { it.toAnswer() }
}
