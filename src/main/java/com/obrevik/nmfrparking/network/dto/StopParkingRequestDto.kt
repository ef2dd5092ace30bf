/*
 * JSON body of the stop call, naming the transaction to end.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StopParkingRequestDto(val parkingTransactionId: String)
