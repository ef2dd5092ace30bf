/*
 * Holds one tag string read from JSON and maps it unchanged into the domain Tag.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.Tag
import com.squareup.moshi.JsonClass

/** A product tag. */
@JsonClass(generateAdapter = true)
data class TagDto(
    val tag: String,
)

fun TagDto.toRelatedTag(): Tag = Tag(tag)
