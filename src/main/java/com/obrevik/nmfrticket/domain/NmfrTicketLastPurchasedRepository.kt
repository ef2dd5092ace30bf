/*
 * Persists the last purchased owner id and product id together as a pair.
 */
package com.obrevik.nmfrticket.domain

interface NmfrTicketLastPurchasedRepository {

	fun loadLastPurchase(): Pair<String?, String?>
	fun saveLastPurchase(ownerId: String?, productId: String?)
}
