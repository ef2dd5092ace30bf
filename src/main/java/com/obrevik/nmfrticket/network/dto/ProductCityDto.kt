/*
 * Holds one city's id, name and product owners as Moshi reads them from JSON.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCityDto(
    val cityId: String,
    val cityName: String,
    val productOwners: List<ProductOwnerDto>
)
