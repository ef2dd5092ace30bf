/*
 * Maps report details and image DTOs to domain values: null strings become empty, the date string
 * is parsed, and image ids turn into content URLs chosen by isProd.
 */
package com.obrevik.report.network.dtos

import com.obrevik.common.domain.model.contentUrls
import com.obrevik.common.emptyToNull
import com.obrevik.common.parseDate
import com.obrevik.report.domain.model.RatingFactory
import com.obrevik.report.domain.model.ReportComment
import com.obrevik.report.domain.model.ReportDetailsItem
import com.obrevik.report.domain.model.ReportStatusFactory

/**
 * isOwnReport decides whether non-public images are kept; a ReportComment is built even without a
 * response, with its message and image URLs then taken from nulls.
 */
fun ReportDetailsItemDto.toReportDetailsItem(isOwnReport: Boolean, isProd: Boolean) = ReportDetailsItem(
    categoryTitles = categoryTitles.toReportCategoryTitles(),
    createdAt = createdAt.parseDate(),
    description = description.orEmpty(),
    status = ReportStatusFactory.fromName(status.orEmpty()),
    response = ReportComment(
        message = response?.response?.emptyToNull(),
        imageUrls = response?.imageIds.contentUrls(isProd)
    ),
    rating = RatingFactory.fromName(rating),
    latitude = coordinate.lat,
    longitude = coordinate.lng,
    address = address,
    imageUrls = images.getImageUrls(isOwnReport, isProd)
)

/**
 * A null list gives null to contentUrls. Own images are all kept, while others' images need
 * its public flag.
 */
fun List<ImagesDto>?.getImageUrls(isOwnImage: Boolean, isProd: Boolean) = this
    ?.filter { image -> isOwnImage || image.`public` }
    ?.map { it.id }
    .contentUrls(isProd=isProd)
