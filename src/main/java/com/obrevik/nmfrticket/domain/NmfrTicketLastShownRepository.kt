/*
 * Records when each purchase and validation code pair was last shown, and removes outdated
 * records.
 */
package com.obrevik.nmfrticket.domain

interface NmfrTicketLastShownRepository {
	fun findLastShownTime(purchaseId: String, validationCode: String): Long?
	fun saveLastShownTime(purchaseId: String, validationCode: String, time: Long)
	fun removeExpiredEntries()
}
