/*
 * Error model exposing its Throwable publicly, with isRefreshOnly defaulting to true.
 */
package com.obrevik.common.fep.model

open class FEPErrorTokenLoaded(open val error: Throwable, val isRefreshOnly: Boolean = true) : FEPError(error)
