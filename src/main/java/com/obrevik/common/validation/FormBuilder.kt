/*
 * Accumulates fields built from nested blocks and wraps them in a Form; each field call both
 * registers and returns its Field.
 */
package com.obrevik.common.validation

import android.content.Context

class FormBuilder(private val context: () -> Context) {
    private val fields = mutableListOf<Field<*>>()

    fun build(): Form {
        return Form(fields)
    }

    /**
     * [Field] builder for [String] values
     */
    @JvmName("stringField")
    fun field(buildLogic: FieldBuilder<String>.() -> Unit): Field<String> {
        // Delegates to the generic overload; the JvmName keeps the two erased JVM signatures
        // distinct.
        return field<String>(buildLogic)
    }

    /**
     * [Field] builder for **any** values
     */
    fun <T> field(buildLogic: FieldBuilder<T>.() -> Unit): Field<T> {
        val builder = FieldBuilder<T>(context)
        buildLogic(builder)
        val field = builder.build()
        fields.add(field)

        return field
    }
}
