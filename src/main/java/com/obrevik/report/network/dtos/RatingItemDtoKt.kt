package com.obrevik.report.network.dtos

import com.obrevik.report.domain.model.RatingFactory
import com.obrevik.report.domain.model.RatingItem

/** Conversor para DTO. */
fun RatingItem.toRatingItemDto(): RatingItemDto =
    RatingItemDto(rating = RatingFactory.toKey(rating))
