/*
 * Wire form of a purchase identifier and the mapping that builds it from the domain Identifier.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.Identifier
import com.squareup.moshi.JsonClass

/** An identifier given at purchase. */
@JsonClass(generateAdapter = true)
data class IdentifierDto(
    val identifierId: String,
    val identifierName: String,
    val identifierValue: String,
)

/**
 * Maps from domain to DTO, with fields passed by position.
 */
fun Identifier.toIdentifierDto(): IdentifierDto = IdentifierDto(identifierId, identifierName, identifierValue)
