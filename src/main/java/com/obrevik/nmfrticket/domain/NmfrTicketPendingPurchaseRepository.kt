/*
 * Keeps the saga ids of purchases that are still pending completion.
 */
package com.obrevik.nmfrticket.domain

interface NmfrTicketPendingPurchaseRepository {
	fun removePendingPurchase(sagaId: String)
	fun addPendingPurchase(sagaId: String)
	fun getPendingPurchaseIds(): List<String>
}
