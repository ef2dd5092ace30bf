/*
 * Holds a product owner's id and name; Moshi generates the JSON adapter for it.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOwnerDto(
  val ownerId: String,
  val ownerName: String,
)
