/*
 * Pairs a nullable card number with a non-null HCE card status.
 */
package com.obrevik.supershop.domain.model

data class HceCardInfo(
    val cardNumber: String?,
    val hceCardStatus: HceCardStatus
)
