package com.obrevik.user.network.dto

import com.squareup.moshi.JsonClass

/**
 * Empty body of the guest login call; the partner travels in a header.
 */
@JsonClass(generateAdapter = true)
class GuestLoginDto
