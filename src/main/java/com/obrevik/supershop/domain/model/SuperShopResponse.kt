package com.obrevik.supershop.domain.model

/**
 * Open so typed responses can extend it and satisfy the bound in SuperShopResponseWrapper;
 * sessionId is private, so subclasses cannot read it.
 */
open class SuperShopResponse(
    private val sessionId: String? = null,
    val form: List<SuperShopFormField>? = null
)
