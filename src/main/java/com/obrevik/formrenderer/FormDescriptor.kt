/*
 * Input for FormRenderer.buildForm; name becomes the built form's title.
 */
package com.obrevik.formrenderer

data class FormDescriptor(
    val formGuid: FormGuid,
    val name: String,
    val fields: List<FieldDescriptor>,
    val description: String? = null,
)
