/*
 * Final error model with an optional private Throwable and navigation callback.
 */
package com.obrevik.common.fep.model

open class FEPError(private val error: Throwable? = null, private val navigation: (() -> Unit)? = null) : FEPModel()
