/*
 * Domain answer to a move, carrying the token the backend returned.
 */
package com.obrevik.nmfrticket.domain.model

data class MovePurchaseToDeviceResponse(val token: String)
