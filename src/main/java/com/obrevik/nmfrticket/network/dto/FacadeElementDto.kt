/*
 * Moshi-read display element of a product, converted to the domain FacadeElement.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.FacadeElement
import com.squareup.moshi.JsonClass

/** A display element (logo, pictogram, info page) of a product. */
@JsonClass(generateAdapter = true)
data class FacadeElementDto(
    val facadeElementId: String,
    val targetElementId: String,
    val targetElementType: String,
    val facadeElementType: String,
    val url: String,
    val uiViewData: String,
)

/**
 * Arguments are passed by position, so their order must match FacadeElement's constructor;
 * swapping two String fields would still compile.
 */
fun FacadeElementDto.toFacadeElement(): FacadeElement =
    FacadeElement(facadeElementId, targetElementId, targetElementType, facadeElementType, url, uiViewData)
