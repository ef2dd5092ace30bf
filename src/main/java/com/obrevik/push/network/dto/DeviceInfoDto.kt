/*
 * JSON form of DeviceInfo for push registration, with both fields required; toDto copies both
 * fields across unchanged.
 */
package com.obrevik.push.network.dto

import com.obrevik.push.domain.model.DeviceInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfoDto(
    @Json(name = "packageName") val packageName: String,
    @Json(name = "fcmToken") val fcmToken: String,
)

fun DeviceInfo.toDto() = DeviceInfoDto(packageName = packageName, fcmToken = fcmToken)
