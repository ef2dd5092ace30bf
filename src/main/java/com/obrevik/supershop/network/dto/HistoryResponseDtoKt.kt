/*
 * Turns history DTOs into domain models and unpacks the loosely typed wrapper.
 * parseHistoryResponseWrapper converts meta, then rebuilds a HistoryResponseDto from the raw
 * response tree and maps it with toHistoryResponse, which in turn maps each item with
 * toHistoryItem. Any failure while parsing the response gives a wrapper with a null response but
 * keeps the meta.
 */
@file:JvmName("HistoryResponseDtoKt")

package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.HistoryItem
import com.obrevik.supershop.domain.model.HistoryMethod
import com.obrevik.supershop.domain.model.HistoryResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

fun HistoryItemDto.toHistoryItem(): HistoryItem {
    val calendar = Calendar.getInstance().apply {
        // createdAt is in seconds, so 1000 becomes 1000000 ms before the Calendar is set.
        timeInMillis = TimeUnit.SECONDS.toMillis(createdAt)
    }
    // An entry is a REDEMPTION only when points are negative and the lowercased method is not
    // "pontgyűjtés". For example, method "X" with -50 gives REDEMPTION, and "Pontgyűjtés" with -50
    // gives COLLECTION.
    val historyMethod = if (method.lowercase() != "pontgyűjtés" && points < 0) {
        HistoryMethod.REDEMPTION
    } else {
        HistoryMethod.COLLECTION
    }
    val partnerName = partnerName
    // The sign is dropped because the direction is now held in historyMethod, so -50 is stored as
    // 50.
    return HistoryItem(calendar, partnerName, historyMethod, abs(points))
}

fun HistoryResponseDto.toHistoryResponse(): HistoryResponse {
    return HistoryResponse(sessionId, historyItemList.map { it.toHistoryItem() })
}

fun HistoryResponseWrapperDto.parseHistoryResponseWrapper(): SuperShopResponseWrapper<HistoryResponse> {
    val meta = this.meta.toSuperShopMeta()
    val responseDto = try {
        // A new Moshi is built on every call. fromJsonValue then turns the raw map and list tree
        // held in response back into a typed DTO.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val responseAdapter = moshi.adapter(HistoryResponseDto::class.java)
        responseAdapter.fromJsonValue(response)
    } catch (e: Exception) {
        null
    }
    val response = responseDto?.toHistoryResponse()
    return SuperShopResponseWrapper(meta, response)
}
