/*
 * Declares the three business categories, in a fixed constant order.
 */
package com.obrevik.nmfrticket.domain.model

enum class BusinessType {
    PUBLIC_SERVICE,
    BUSINESS_PRIV,
    BUSINESS_GOV
}
