package com.obrevik.user.network.dto

import com.obrevik.user.domain.model.PartnerInfo

/**
 * Map a wire-format [PartnerInfoDto] into the domain
 * [PartnerInfo]. Pure 1:1 copy.
 */
fun PartnerInfoDto.toPartnerInfo(): PartnerInfo =
    PartnerInfo(
        partnerId,
        name,
        isCurrent,
    )
