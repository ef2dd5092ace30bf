/*
 * Another FEPError subtype whose optional Throwable stays in a private property.
 */
package com.obrevik.common.fep.model

open class ErrorVignettePurchase(private val error: Throwable?) : FEPError()
