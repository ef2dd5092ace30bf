/*
 * User profile data with a Moshi-generated adapter; only the names are non-null, and Kotlin
 * callers must pass address and avatarGuid while other fields default to null.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    val firstName: String,
    val lastName: String,
    val address: Address?,
    val avatarGuid: String?,
    val birthName: String? = null,
    val motherName: String? = null,
    val birthDay: String? = null,
    val nameDay: String? = null,
    val birthPlace: String? = null,
    val gender: String? = null,
    val phone: String? = null,
    val status: ProfileStatus? = null
)
