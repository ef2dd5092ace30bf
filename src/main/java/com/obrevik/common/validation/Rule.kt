package com.obrevik.common.validation

/**
 * Single rule to check against a value
 * @see [FieldBuilder]
 */
interface Rule<T> {
    /**
     * Called on each validation. Results from several rules are merged in list order.
     */
    fun validate(value: T): ValidationResult
}
