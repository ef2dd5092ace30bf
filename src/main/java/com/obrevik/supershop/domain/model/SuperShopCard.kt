/*
 * Describes a loyalty card, and builds one from a LoyaltyCard.
 */
package com.obrevik.supershop.domain.model

import com.dravitro.digitization.loyalty.LoyaltyCard

/**
 * Every field has a default, so SuperShopCard() gives null card data and isHceCardPresent false.
 */
data class SuperShopCard(
    val cardNumber: String? = null,
    val creditBalance: Long? = null,
    val hceCardInfo: HceCardInfo?= null,
    val isHceCardPresent: Boolean = false
)

/**
 * Calls info() twice, for the card number and the HCE number, and sets the balance to 0, the
 * status to ACTIVE and isHceCardPresent to true.
 */
fun toSuperShopCard(loyaltyToken: LoyaltyCard) = SuperShopCard(
    loyaltyToken.info(),
    0,
    HceCardInfo(loyaltyToken.info(), HceCardStatus.ACTIVE),
    true
)
