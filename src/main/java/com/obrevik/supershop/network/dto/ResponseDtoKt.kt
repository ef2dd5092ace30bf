/*
 * Extension functions map network DTOs to domain models. A ResponseDto becomes a SuperShopResponse
 * with each form field mapped. A ResponseWrapperDto becomes a wrapper whose untyped response is
 * first converted into a ResponseDto.
 */
package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.SuperShopResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal fun ResponseDto.toSuperShopResponse() : SuperShopResponse {
    return SuperShopResponse(this.sessionId, this.form?.map { it.toFormField() })
}

fun ResponseWrapperDto.toSuperShopResponseWrapper() : SuperShopResponseWrapper<SuperShopResponse> {

    val meta = this.meta.toSuperShopMeta()

    // The raw response is re-read as a ResponseDto; anything unreadable yields no response.
    val dto = try {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter: JsonAdapter<ResponseDto> = moshi.adapter(ResponseDto::class.java)
        // A null response fails this cast with an exception, and the catch turns that into a null
        // dto.
        val value = this.response as Any
        jsonAdapter.fromJsonValue(value)
    }
    catch (e: Exception){
        null
    }
    val response = dto?.toSuperShopResponse()

    return SuperShopResponseWrapper(meta, response)
}
