/*
 * Carries a session id and a nullable name on card.
 */
package com.obrevik.supershop.domain.model

data class NameOnCardResponse(
    override val sessionId: String?,
    val nameOnCard: String?
) : SuperShopResponse(sessionId = sessionId)
