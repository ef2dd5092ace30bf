/*
 * Pairs a token id with its purchase id; neither may be null.
 */
package com.obrevik.nmfrticket.domain.model

data class NewToken(val tokenId: String, val purchaseId: String)
