/*
 * Stores and reads one billing id per user, looked up by user id.
 */
package com.obrevik.billing.domain

interface LastUsedBillingIdRepository {

    fun saveLastUsedBillingId(userId: String, billingId: String)

    fun getLastUsedBillingId(userId: String): String?

}
