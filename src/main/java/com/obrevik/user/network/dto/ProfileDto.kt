package com.obrevik.user.network.dto

import com.obrevik.common.user.domain.model.ProfileStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Profile of the signed-in user as the IAM service reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class ProfileDto(
    @Json(name = "email") val email: String,
    @Json(name = "externalId") val externalId: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "avatarGuid") val avatarGuid: String? = null,
    @Json(name = "birthName") val birthName: String? = null,
    @Json(name = "motherName") val motherName: String? = null,
    @Json(name = "birthDay") val birthDay: String? = null,
    @Json(name = "nameDay") val nameDay: String? = null,
    @Json(name = "birthPlace") val birthPlace: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "status") val status: ProfileStatus? = null,
    @Json(name = "address") val address: ProfileAddressDto? = null,
)
