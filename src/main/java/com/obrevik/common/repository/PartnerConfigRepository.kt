/*
 * Defines storage of one currency string per partner id, with CURRENCY_KEY as the key prefix.
 */
package com.obrevik.common.repository

const val CURRENCY_KEY = "partner_id_currency_key"

interface PartnerConfigRepository {
    fun getCurrencyForPartner(partnerId: String): String?

    fun setCurrencyForPartner(partnerId: String, currency: String)
}
