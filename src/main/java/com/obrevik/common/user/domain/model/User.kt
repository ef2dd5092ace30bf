/*
 * Describes a user by email, external id and Profile, with an optional permission list that
 * defaults to null.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class User(
    val email: String,
    val externalId: String,
    val profile: Profile,
    val permissionList: List<String>? = null,
)
