/*
 * Converts a purchase into its network DTO, copying the type and billing id, formatting the start
 * date with formatDateIso8601 and converting the vehicle with its own toDto.
 */
package com.obrevik.nmfrvignette.domain.model

import com.obrevik.common.formatDateIso8601
import com.obrevik.nmfrcommon.domain.model.toDto
import com.obrevik.nmfrvignette.network.dto.PurchaseVignetteDto

fun PurchaseVignette.toDto() = PurchaseVignetteDto(
    vignetteType = this.vignetteType,
    billingInfoId = this.billingInfoId,
    validStartDate = this.validStartDate.formatDateIso8601(),
    vehicle = this.vehicle.toDto()
)
