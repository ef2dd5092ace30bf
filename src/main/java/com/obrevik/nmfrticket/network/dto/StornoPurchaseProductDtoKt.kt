/*
 * Maps the domain StornoPurchaseProduct to its network form by copying purchaseId unchanged.
 */
@file:JvmName("StornoPurchaseProductDtoKt")

package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.StornoPurchaseProduct

fun StornoPurchaseProduct.toStornoPurchaseProductDto(): StornoPurchaseProductDto =
    StornoPurchaseProductDto(
        purchaseId = purchaseId
    )
