/*
 * Turns a form descriptor into a Form by looking up each field's type string in the adapter map
 * and calling the matching adapter. It then hands the finished form to a layout strategy, which
 * places its fields in the given root view.
 */
package com.obrevik.formrenderer

import android.view.ViewGroup

class FormRenderer(
    private val fieldTypeAdapters: Map<String, (FieldDescriptor) -> Field> = emptyMap(),
) {

    companion object {
        /**
         * Ready-made adapters that callers can pass to the constructor; each one wraps the
         * descriptor in the matching field class.
         */
        val defaultFieldTypeAdapters: Map<String, (FieldDescriptor) -> Field> = mapOf(
            "FREE_TEXT" to { fieldDescriptor: FieldDescriptor -> FreeTextField(fieldDescriptor) },
            "SIMPLE_CHOICE" to { fieldDescriptor: FieldDescriptor -> SingleChoiceField(fieldDescriptor) },
            "MULTIPLE_CHOICE" to { fieldDescriptor: FieldDescriptor -> MultipleChoiceField(fieldDescriptor) },
            "CONTACT_TYPE" to { fieldDescriptor: FieldDescriptor -> ContactChoiceField(fieldDescriptor) },
            "IMAGE_CHOICE" to { fieldDescriptor: FieldDescriptor -> MultipleFileChoiceField(fieldDescriptor) }
        )
    }

    fun <T : ViewGroup> buildForm(
        formDescriptor: FormDescriptor,
        rootView: T,
        layoutStrategy: LayoutStrategy<T>,
    ): Form {
        // Fields whose type has no adapter are skipped
        val fields = formDescriptor.fields
            .filter { fieldTypeAdapters.containsKey(it.type) }
            .map { fieldDescriptor ->
                val fieldTypeAdapter = fieldTypeAdapters.getValue(fieldDescriptor.type)

                fieldTypeAdapter(fieldDescriptor)
            }

        val form = Form(formDescriptor.formGuid, fields, formDescriptor.name)
        // Layout is applied before the form is returned, so the strategy works on the same field
        // objects the caller receives.
        layoutStrategy.applyLayout(form, rootView)
        return form
    }
}
