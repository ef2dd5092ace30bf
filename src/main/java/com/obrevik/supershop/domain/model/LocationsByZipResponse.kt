/*
 * Carries a session id and a non-null list of form options.
 */
package com.obrevik.supershop.domain.model

data class LocationsByZipResponse(
    override val sessionId: String?,
    val options: List<SuperShopFormOption>
) : SuperShopResponse(sessionId = sessionId)
