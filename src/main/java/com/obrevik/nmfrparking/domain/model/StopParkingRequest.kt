/*
 * Domain request naming the parking transaction to stop.
 */
package com.obrevik.nmfrparking.domain.model

data class StopParkingRequest(val parkingTransactionId: String)
