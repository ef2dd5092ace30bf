/*
 * Defines a postal address mapped by a Moshi-generated adapter. type defaults to 1, country to
 * "Hungary", and state through comment to null. zipCode, city, street and houseNumber have no
 * defaults.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
        val type: Int? = 1,
        val zipCode: String?,
        val city: String?,
        val country: String? = "Hungary",
        val street: String?,
        val houseNumber: String?,
        val state: String? = null,
        val county: String? = null,
        val building: String? = null,
        val floor: String? = null,
        val door: String? = null,
        val comment: String? = null
)
