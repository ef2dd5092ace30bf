/*
 * Pairs response metadata with a nullable typed response bounded by SuperShopResponse.
 */
package com.obrevik.supershop.domain.model

data class SuperShopResponseWrapper<T : SuperShopResponse> (
    val meta: SuperShopMeta,
    val response: T?
)
