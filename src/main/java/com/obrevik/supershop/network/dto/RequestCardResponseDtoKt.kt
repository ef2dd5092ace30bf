/*
 * Turns request-card DTOs into domain objects. The wrapper's untyped response is converted to
 * RequestCardResponseDto and then to RequestCardResponse, with each form field mapped through
 * toFormField.
 */
package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.RequestCardResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun RequestCardResponseDto.toRequestCardResponse(): RequestCardResponse {

    return RequestCardResponse(
        sessionId = this.sessionId,
        form = this.form?.map { it.toFormField() } ,
        maskedEmail = this.maskedEmail,
    )
}

fun RequestCardResponseWrapperDto.toResponseWrapper(): SuperShopResponseWrapper<RequestCardResponse> {
    return SuperShopResponseWrapper(
        meta = this.meta.toSuperShopMeta(),
        response = try {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(RequestCardResponseDto::class.java)
                .fromJsonValue(this.response)
        } catch (e: Exception) {
            null
        }
            ?.toRequestCardResponse()
    )
}
