/*
 * Stored per key by the provider: finished flag, model and extraId.
 */
package com.obrevik.common.fep.model

data class FEPStatus(val isFinished: Boolean, val fepModel: FEPModel?, val extraId: String?)
