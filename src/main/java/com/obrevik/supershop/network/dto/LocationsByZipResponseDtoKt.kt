package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.LocationsByZipResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Mapper From DTO to Domain Model
 */

fun LocationsByZipResponseDto.toLocationsByZipResponse(): LocationsByZipResponse {
    // Only options is normalised: a null list becomes empty, while sessionId may still be null.
    return LocationsByZipResponse(
        sessionId = this.sessionId,
        options = this.options?.map { it.toFormOption() } ?: emptyList()
    )
}

fun LocationsByZipResponseWrapperDto.toLocationsByZipResponseWrapper(): SuperShopResponseWrapper<LocationsByZipResponse> {
    val meta = this.meta.toSuperShopMeta()

    // Convert the untyped response into the DTO; a failed conversion leaves it null
    val dto = try {
        // A new Moshi instance with the reflective Kotlin factory is built on every call.
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter<LocationsByZipResponseDto>(LocationsByZipResponseDto::class.java)
            .fromJsonValue(this.response)
    } catch (e: Exception) {
        // Return null on any parsing error
        null
    }
    // If the conversion failed, response is null but meta is still returned.
    val responseData = dto?.toLocationsByZipResponse()

    return SuperShopResponseWrapper(meta = meta, response = responseData)
}
