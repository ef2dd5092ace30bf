/*
 * Carries a session id, passed to the SuperShopResponse constructor, and a nullable credit
 * balance.
 */
package com.obrevik.supershop.domain.model

data class CreditBalanceResponse(
    override val sessionId: String?,
    val balance: Long?
) : SuperShopResponse(sessionId = sessionId)
