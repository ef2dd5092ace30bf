// Stand-in for koptional (com.gojuno.koptional:koptional), which is not served: a value that is
// either present (Some) or absent (None). Only the members the app calls.
package com.gojuno.koptional

sealed class Optional<out T : Any> {

    /** The value when present, else null. */
    abstract fun toNullable(): T?

    companion object {
        /** Some(value) for a non-null value, None for null. */
        @JvmStatic
        fun <T : Any> toOptional(value: T?): Optional<T> = if (value == null) None else Some(value)
    }
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null

    override fun toString() = "None"
}

/** Wraps a nullable value: Some when it is there, None when it is null. */
fun <T : Any> T?.toOptional(): Optional<T> = Optional.toOptional(this)
