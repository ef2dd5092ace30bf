/*
 * Groups a purchase id, token id and code into one immutable value.
 */
package com.obrevik.nmfrticket.domain.model

data class ValidationByUser(
    val purchaseId: String,
    val tokenId: String,
    val code: String,
)
