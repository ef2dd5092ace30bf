package com.obrevik.user.network.dto

import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem

/**
 * Map the wire-format [AreaOfInterestItemDto] into the domain [AreaOfInterestItem]; an absent
 * selected flag means not selected.
 */
fun AreaOfInterestItemDto.toAreaOfInterestItem(): AreaOfInterestItem =
    AreaOfInterestItem(
        id,
        icon,
        name,
        selected ?: false,
    )
