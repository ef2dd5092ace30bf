/*
 * Holds a card's optional name and number; both default to null.
 */
package com.obrevik.supershop.domain.model

data class SuperShopWidgetInfo(
    val nameOnCard: String? = null,
    val cardNumber: String? = null
)
