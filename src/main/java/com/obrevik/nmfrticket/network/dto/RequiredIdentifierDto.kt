package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.RequiredIdentifier
import com.squareup.moshi.JsonClass

/** An identifier (card type) that a product asks for at purchase. */
@JsonClass(generateAdapter = true)
data class RequiredIdentifierDto(
    val identifierId: String,
    val identifierName: String,
)

fun RequiredIdentifierDto.toRequiredIdentifier(): RequiredIdentifier = RequiredIdentifier(identifierId, identifierName)
