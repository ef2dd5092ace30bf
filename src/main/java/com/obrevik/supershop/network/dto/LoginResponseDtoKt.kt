/*
 * Maps login DTOs to domain models. Card status codes become HceCardStatus values, and the wrapper
 * mapper first turns its untyped response into a LoginResponseDto and then maps it.
 */
package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.HceCardInfo
import com.obrevik.supershop.domain.model.HceCardStatus
import com.obrevik.supershop.domain.model.LoginResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Mapper From DTO to Domain Model
 */

fun HceCardInfoDto.toHceCardInfo(): HceCardInfo {
    // Only "E" and "F" have their own states. An empty or missing code gives NOT_REQUESTED, and
    // any other code, for example "X", gives PENDING.
    val status = when (this.status) {
        "E" -> HceCardStatus.ACTIVE
        "F" -> HceCardStatus.SUSPENDED
        "", null -> HceCardStatus.NOT_REQUESTED
        else -> HceCardStatus.PENDING
    }

    return HceCardInfo(
        cardNumber = this.cardNumber,
        hceCardStatus = status
    )
}

/**
 * form and hceCardInfo stay null when absent instead of becoming empty values.
 */
fun LoginResponseDto.toLoginResponse(): LoginResponse {
    return LoginResponse(
        sessionId = this.sessionId,
        form = this.form?.map { it.toFormField() },
        nameOnCard = this.nameOnCard,
        balance = this.balance,
        hceCardInfo = this.hceCardInfo?.toHceCardInfo(),
        accessToken = this.accessToken,
        refreshToken = this.refreshToken
    )
}

fun LoginResponseWrapperDto.toLoginResponseWrapper(): SuperShopResponseWrapper<LoginResponse> {
    val meta = this.meta.toSuperShopMeta()

    // Convert the untyped response into the DTO; a failed conversion leaves it null
    val dto = try {
        // A fresh Moshi with reflective Kotlin support is built on every call. Any exception, such
        // as a type mismatch in the tree, produces a wrapper with meta but a null response.
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter<LoginResponseDto>(LoginResponseDto::class.java)
            .fromJsonValue(this.response)
    } catch (e: Exception) {
        // Return null on any parsing error
        null
    }
    val responseData = dto?.toLoginResponse()

    return SuperShopResponseWrapper(meta = meta, response = responseData)
}
