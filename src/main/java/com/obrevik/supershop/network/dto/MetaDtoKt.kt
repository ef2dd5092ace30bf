package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.SuperShopMeta

/**
 * Extension function to convert a [MetaDto] to a [SuperShopMeta].
 *
 * @return A [SuperShopMeta] object, or `SuperShopMeta(500, "")` if this DTO is null.
 */
fun MetaDto?.toSuperShopMeta(): SuperShopMeta {
    // A null meta becomes status 500 with an empty message, so callers always receive a non-null
    // meta.
    return this?.let {
        SuperShopMeta(
            status = it.status,
            msg = it.message
        )
    } ?: SuperShopMeta(status = 500, msg = "")
}
