package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.NameOnCardResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Converts a [NameOnCardResponseDto] to the domain [NameOnCardResponse] model.
 *
 * @receiver Deserialized name-on-card DTO.
 * @return [NameOnCardResponse] carrying the session ID and card-holder name.
 */
fun NameOnCardResponseDto.toDomain(): NameOnCardResponse {
    return NameOnCardResponse(
        sessionId = this.sessionId,
        nameOnCard = this.nameOnCard
    )
}

/**
 * Converts a [NameOnCardResponseWrapperDto] into a [SuperShopResponseWrapper] containing
 * a [NameOnCardResponse].
 *
 * The embedded response value is decoded separately via a dedicated Moshi instance. If it
 * cannot be decoded the [NameOnCardResponse] is null.
 *
 * @receiver Raw name-on-card wrapper DTO.
 * @return [SuperShopResponseWrapper] with parsed meta and optional name-on-card response.
 */
fun NameOnCardResponseWrapperDto.toDomainWrapper(): SuperShopResponseWrapper<NameOnCardResponse> {
    // A null meta still yields a meta, with status 500.
    val meta = this.meta.toSuperShopMeta()
    val dataJson = this.response
    // A response that is null or fails to decode leaves the data null. The meta is kept either
    // way, so callers check the status rather than catching errors.
    val dto = try {
        // A fresh Moshi instance is built on every call.
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(NameOnCardResponseDto::class.java)
            .fromJsonValue(dataJson)
    } catch (e: Exception) {
        null
    }
    val data = dto?.toDomain()
    return SuperShopResponseWrapper(meta = meta, response = data)
}
