/*
 * Runs the block on a FormBuilder, resolving the fragment's context lazily.
 */
package com.obrevik.common.validation

import androidx.fragment.app.Fragment

fun Fragment.form(buildLogic: FormBuilder.() -> Unit): Form {
    val builder = FormBuilder { context!! }
    buildLogic(builder)
    return builder.build()
}
