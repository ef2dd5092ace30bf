package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.MetroLinesResponse
import com.squareup.moshi.JsonClass

/** A metro station with the code that validates a ticket there. */
@JsonClass(generateAdapter = true)
data class MetroLinesResponseDto(
    val name: String,
    val validationCode: String,
)

fun MetroLinesResponseDto.toDomain(): MetroLinesResponse = MetroLinesResponse(name, validationCode)
