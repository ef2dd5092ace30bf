/*
 * Links a prepared parking transaction id to the billing info id used to start it.
 */
package com.obrevik.nmfrparking.domain.model

data class StartParkingRequest(val parkingTransactionId: String, val billingInfoId: String)
