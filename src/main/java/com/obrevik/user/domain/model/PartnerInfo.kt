/*
 * Pairs a partner's ID and name with a current flag, which defaults to false.
 */
package com.obrevik.user.domain.model

data class PartnerInfo(
    val partnerId: String,
    val name: String,
    val isCurrent: Boolean = false
)
