/*
 * Holds distance info text in two language variants, each of them nullable.
 */
package com.obrevik.nmfrticket.productlist.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewData(val distanceInfoHu: String?,
                    val distanceInfoEn: String?)
