/*
 * Maps credit balance DTOs to domain models, and turns the wrapper's untyped response into a
 * CreditBalanceResponse.
 */
package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.CreditBalanceResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal fun CreditBalanceResponseDto.toCreditBalanceResponse(): CreditBalanceResponse {

    return CreditBalanceResponse(
        sessionId = sessionId,
        balance = balance,
    )
}

/**
 * meta is converted outside the try, so a failure there propagates to the caller. The response is
 * rebuilt from its untyped value by a new Moshi with KotlinJsonAdapterFactory, created on every
 * call. For example, creditbalance 12.0 gives balance 12, while 12.5 fails and leaves the response
 * null.
 */
internal fun CreditBalanceResponseWrapperDto.toCreditBalanceResponseWrapper(): SuperShopResponseWrapper<CreditBalanceResponse> {
    val superShopMeta = meta.toSuperShopMeta()
    // The response is parsed leniently: any conversion failure yields no data.
    val superShopResponse = try {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(CreditBalanceResponseDto::class.java)
            .fromJsonValue(response)
    } catch (e: Exception) {
        null
    }?.toCreditBalanceResponse()
    return SuperShopResponseWrapper(meta = superShopMeta, response = superShopResponse)
}
