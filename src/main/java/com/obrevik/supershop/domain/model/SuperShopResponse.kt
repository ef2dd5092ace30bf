package com.obrevik.supershop.domain.model

/**
 * Open so typed responses can extend it and satisfy the bound in SuperShopResponseWrapper;
 * subclasses override sessionId and form with their own values.
 */
open class SuperShopResponse(
    open val sessionId: String? = null,
    open val form: List<SuperShopFormField>? = null
)
