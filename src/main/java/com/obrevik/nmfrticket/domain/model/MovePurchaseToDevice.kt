/*
 * Domain request to move the purchase with this ID to the device.
 */
package com.obrevik.nmfrticket.domain.model

data class MovePurchaseToDevice(val purchaseId: String)
