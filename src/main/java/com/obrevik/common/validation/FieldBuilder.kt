/*
 * Collects rules, a required value provider, and an optional view provider and error applier, then
 * build turns them into a Field.
 */
package com.obrevik.common.validation

import android.content.Context
import android.view.View

class FieldBuilder<T>(val context: () -> Context) {
    /**
     * Handed to Field by reference, so rules added after build also reach that Field.
     */
    private val rules = mutableListOf<Rule<T>>()
    private var valueProvider: (() -> T)? = null
    private var viewProvider: (() -> View)? = null
    private var errorApplier: ((List<ValidationError>) -> Unit)? = null

    /**
     * Throws IllegalStateException if no value provider was set; a missing error applier becomes a
     * no-op.
     */
    fun build(): Field<T> {
        return Field(
            rules = rules,
            valueProvider = valueProvider
                ?: throw IllegalStateException("Value provider must be specified"),
            errorApplier = errorApplier ?: {},
            viewProvider = viewProvider,
        )
    }

    fun setErrorApplier(errorApplier: (List<ValidationError>) -> Unit) {
        this.errorApplier = errorApplier
    }

    fun addRule(rule: Rule<T>) {
        rules.add(rule)
    }

    fun setValueProvider(valueProvider: () -> T) {
        this.valueProvider = valueProvider
    }

    fun setViewProvider(viewProvider: () -> View) {
        this.viewProvider = viewProvider
    }
}
