/*
 * Carries a session id and a non-null list of history items.
 */
package com.obrevik.supershop.domain.model

data class HistoryResponse(
    override val sessionId: String?,
    val historyItemList: List<HistoryItem>
) : SuperShopResponse(sessionId = sessionId)
