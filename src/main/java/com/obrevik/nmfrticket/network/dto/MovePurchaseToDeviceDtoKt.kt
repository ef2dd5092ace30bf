/*
 * Converts the domain MovePurchaseToDevice into its request DTO, copying purchaseId unchanged.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.MovePurchaseToDevice

fun MovePurchaseToDevice.toMovePurchaseToDeviceDto() = MovePurchaseToDeviceDto(
    purchaseId = purchaseId,
)
