/*
 * Validity window as strings, with an optional marketable flag and optional marketable window.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodDto(
    val validityStart: String,
    val validityEnd: String,
    val marketable: Boolean?,
    val marketableStart: String?,
    val marketableEnd: String?,
)
